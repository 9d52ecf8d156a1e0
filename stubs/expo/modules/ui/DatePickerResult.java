// Stand-in for expo-ui's date picker result record: the selected date in epoch milliseconds, or null.
package expo.modules.ui;

public class DatePickerResult {
    public final Long date;

    public DatePickerResult(Long date) {
        this.date = date;
    }
}
