package wifip2p.ui.fragment

/** The usage dialog's "我知道了": the dialog closes itself, nothing more to do. */
class LeftBtnAction : () -> Unit {
    override fun invoke() {}
}

/** The usage dialog's "取消": the dialog closes itself, nothing more to do. */
class RightBtnAction : () -> Unit {
    override fun invoke() {}
}
