// Stand-in for Play services' ApiException: an exception carrying a status code.
package app.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(int statusCode) {
        super(String.valueOf(statusCode));
        status = new Status(statusCode);
    }

    public static class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
