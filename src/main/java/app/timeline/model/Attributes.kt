package app.timeline.model

enum class Orientation { HORIZONTAL, VERTICAL }

/**
 * How the status-history timeline looks: the values TrackStatusFragment gives (text, row padding,
 * progress line and dots, in px and colour ints) and, from them, what StatusHistoryAdapter sets on
 * each row's TimelineView. Setting orientation tells onChangeAction the old and new value.
 */
class Attributes(
    val textSize: Float = 0f,
    val textColor: Int = 0,
    val textBold: Boolean = false,
    val viewPaddingLeft: Int = 0,
    val viewPaddingTop: Int = 0,
    val viewPaddingRight: Int = 0,
    val viewPaddingBottom: Int = 0,
    val progressLineSize: Float = 0f,
    val startDotRadius: Int = 0,
    val endDotRadius: Int = 0,
    val progressLineWidth: Float = 0f,
    val completeIcon: Int = 0,
    val statusTextSize: Float = 0f,
    val progressPadding: Float = 0f
) {
    @JvmField var markerSize = textSize.toInt()
    @JvmField var markerColor = startDotRadius
    @JvmField var markerInCenter = true
    @JvmField var markerPaddingLeft = viewPaddingLeft
    @JvmField var markerPaddingTop = viewPaddingTop
    @JvmField var markerPaddingRight = viewPaddingRight
    @JvmField var markerPaddingBottom = viewPaddingBottom
    @JvmField var linePadding = progressPadding.toInt()
    @JvmField var lineWidth = progressLineWidth.toInt()
    /** The colour of the line above a row's marker. */
    @JvmField var markerDrawable = startDotRadius
    /** The colour of the line below a row's marker. */
    @JvmField var lineColor = endDotRadius
    @JvmField var lineStyle = 0
    @JvmField var lineStyleDashLength = (progressLineSize * 4).toInt()
    @JvmField var lineStyleDashGap = (progressLineSize * 2).toInt()

    var onChangeAction: ((Orientation, Orientation) -> Unit)? = null

    var orientation = Orientation.VERTICAL
        set(value) {
            val oldValue = field
            field = value
            onChangeAction?.invoke(oldValue, value)
        }
}
