/*
 * Serializable template record with an id, header and content, passed to the edit screen as an
 * intent extra. Two naming schemes share the same fields: getId and setId read and write
 * templateId, and getType and setType read and write header. Setting a field under either name
 * changes what the other name returns.
 */
package app.smstemplate.adapter;

import java.io.Serializable;

public class SmsTemplate implements Serializable {
   private String templateId,header,content;

    public String getContent() {
        return content;
    }

    public String getHeader() {
        return header;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    // The single-gym screens' names: the id is the template id and the type is the header.
    public String getId() {
        return templateId;
    }

    public void setId(String id) {
        this.templateId = id;
    }

    public String getType() {
        return header;
    }

    public void setType(String type) {
        this.header = type;
    }
}
