/*
 * Captures the name, type, extension and file of one item and, when run, passes them unchanged to
 * the owning helper's dispatchSend, so that call can be queued wherever a Runnable is accepted.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.io.File;

class FileUploadTask implements Runnable {

    final WhatsAppShareHelper owner;
    final String name;
    final String type;
    final String extension;
    final File file;

    FileUploadTask(WhatsAppShareHelper owner, String name, String type, String extension, File file) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.extension = extension;
        this.file = file;
    }

    @Override
    public void run() {
        owner.dispatchSend(name, type, extension, file);
    }
}
