package wifip2p.ui.inface

/** The listener HeleListener holds; nothing in the tree calls through it. */
interface GetListener
