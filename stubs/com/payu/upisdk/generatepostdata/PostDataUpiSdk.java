// Stand-in for PayU UPI SDK's PostDataUpiSdk (com.payu.upisdk): the code, status and body (or error text) that PostDataGenerate builds.
package com.payu.upisdk.generatepostdata;

public class PostDataUpiSdk {
    private int code;
    private String status;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
