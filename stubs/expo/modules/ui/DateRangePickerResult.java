// Stand-in for expo-ui's date range picker result record: start and end in epoch milliseconds, or null.
package expo.modules.ui;

public class DateRangePickerResult {
    public final Long startDate;
    public final Long endDate;

    public DateRangePickerResult(Long startDate, Long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
