package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** An error that JavaScript receives with the code of its kind; number tells the cases of a kind apart. */
public class CodedFailure extends CodedException {
    public final int number;
    public final FailureCode kind;

    public CodedFailure(int number, FailureCode kind) {
        super(kind.code, kind.message, null);
        this.number = number;
        this.kind = kind;
    }
}
