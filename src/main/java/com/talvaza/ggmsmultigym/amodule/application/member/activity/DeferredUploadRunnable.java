/*
 * Holds the arguments of one share call so that WhatsAppSender.dispatchShare can run later,
 * wherever this runnable is posted or executed.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.io.File;

class DeferredUploadRunnable implements Runnable {

    WhatsAppSender activity;
    String number,name,message,code;
    File file;
    DeferredUploadRunnable(WhatsAppSender actvityParam, String numberParam,String nameParam, String messageParam,String codeParam,File fileParam) {
        activity = actvityParam;
        number = numberParam;
        name = nameParam;
        message = messageParam;
        code = codeParam;
        file=fileParam;
    }

    @Override
    public void run() {
        // The call uses the values given to the constructor, not values read again at run time.
        activity.dispatchShare(number,name,message,code,file);
    }
}
