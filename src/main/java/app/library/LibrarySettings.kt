/*
 * AppProvider.calendarGrouping is a mutable static field shared across the app, holding one of
 * SharedPrefsKey's four labels and starting at month. Nothing here checks or stores the value.
 */
package app.library

/** The groupings of the all-photos page, by the label they are stored under. */
object SharedPrefsKey {
    const val LIBRARY_GROUPING_BY_DAY_LABEL = "day"
    const val LIBRARY_GROUPING_BY_WEEK_LABEL = "week"
    const val LIBRARY_GROUPING_BY_MONTH_LABEL = "month"
    const val LIBRARY_GROUPING_BY_YEAR_LABEL = "year"
}

/** The app-wide settings the library reads: the grouping of the all-photos page, by month at first. */
object AppProvider {
    @JvmField
    var calendarGrouping: String = SharedPrefsKey.LIBRARY_GROUPING_BY_MONTH_LABEL
}
