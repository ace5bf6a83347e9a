/*
 * Holds a position index, zero by default, and an optional GetListener that the second constructor
 * sets.
 */
package wifip2p.ui.inface

class HeleListener
{
    @get:JvmName("getmPosition")
    @set:JvmName("setmPosition")
    var mPosition=0
    var getlistener: GetListener?=null


    constructor()
    {
    }



    constructor(getlistener: GetListener) : this() {

        this.getlistener = getlistener
    }
}
