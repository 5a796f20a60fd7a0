package com.tordeto.model;

/**
 * Answer to a service-request creation or booking call: the envelope with the case created.
 */
public class SrResponse {

    private Integer statusCode;
    private String message;
    private Data data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String caseId;
        private String status;
        private String errorMessage;
        private String messageDes;

        public String getCaseId() {
            return caseId;
        }

        public String getStatus() {
            return status;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getMessageDes() {
            return messageDes;
        }
    }
}
