// Stand-in for the Baidu BCE BOS SDK (com.baidubce, not served): the status of a finished request.
package com.baidubce.http;

public class BceHttpResponse {
    /** The status line of the response. */
    public static class StatusLine {
        private final int code;
        private final String message;

        public StatusLine(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int code() {
            return code;
        }

        public String message() {
            return message;
        }
    }

    private final StatusLine httpResponse;

    public BceHttpResponse(int statusCode, String message) {
        this.httpResponse = new StatusLine(statusCode, message);
    }

    public int getStatusCode() {
        return httpResponse.code();
    }

    public StatusLine getHttpResponse() {
        return httpResponse;
    }
}
