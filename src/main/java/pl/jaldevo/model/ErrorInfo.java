package pl.jaldevo.model;

import java.util.List;

/**
 * Error code and message from a server reply; a list of errors is joined into one message.
 */
public class ErrorInfo {

    public final int errorCode;
    private final String errorMessage;

    public ErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ErrorInfo(List<ErrorInfo> errors) {
        // An empty list gives code 0 and an empty message. Otherwise the first error's code is
        // kept: codes 5 and 7 with messages A and B give 5 and "A\nB".
        this(errors.isEmpty() ? 0 : errors.get(0).errorCode, join(errors));
    }

    private static String join(List<ErrorInfo> errors) {
        StringBuilder sb = new StringBuilder();
        for (ErrorInfo error : errors) {
            if (sb.length() > 0) sb.append('\n');
            // A null message is appended as the text null.
            sb.append(error.errorMessage);
        }
        return sb.toString();
    }

    public String getErrorInfo() {
        return errorMessage;
    }
}
