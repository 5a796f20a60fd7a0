package com.tordeto.network.model

/**
 * A dashboard tile: its id (what a tap opens), title, optional description, icon and background
 * colour resources, and show ("Y" = enabled). type 1 tiles open whatever the wellness flag says.
 */
class HomeItemModel() {

    var type: Int? = null
    var id: Int = 0
    var title: String = ""
    var desc: String = ""
    var drawable: Int = 0
    var color: Int = 0
    var show: String = "Y"

    val isEnable: Boolean
        get() = show.equals("Y", ignoreCase = true)

    constructor(id: Int, title: String, drawable: Int) : this() {
        this.id = id
        this.title = title
        this.drawable = drawable
    }

    constructor(type: Int, id: Int, title: String, drawable: Int, show: String) : this(id, title, drawable) {
        this.type = type
        this.show = show
    }

    constructor(type: Int, id: Int, title: String, desc: String, drawable: Int, show: String) :
            this(type, id, title, drawable, show) {
        this.desc = desc
    }

    constructor(type: Int, id: Int, title: String, desc: String, drawable: Int, color: Int, show: String) :
            this(type, id, title, desc, drawable, show) {
        this.color = color
    }
}
