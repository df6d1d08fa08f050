// Stand-in for the platform's message header, written from this project's callers.
package com.prilavia.service.messages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The header of a request or response, backed by its protobuf message. It carries the error
 * (type, code and text) that a failed request reports. Edits mark it dirty until message() is
 * taken again.
 */
@JsonPropertyOrder({"errorType", "errorCode", "errorText"})
public final class MessageHeader implements Cloneable {
    private ServiceMessages.MessageHeader.Builder builder;
    private boolean dirty;
    private boolean readOnly;

    private MessageHeader(ServiceMessages.MessageHeader message) {
        builder = message.toBuilder();
    }

    // Jackson builds a header read from JSON through this constructor.
    private MessageHeader() {
        this(ServiceMessages.MessageHeader.getDefaultInstance());
    }

    public static MessageHeader create() {
        return new MessageHeader();
    }

    public static MessageHeader createFromProtoMessage(ServiceMessages.MessageHeader message) {
        return new MessageHeader(message);
    }

    public ServiceMessages.MessageHeader message() {
        dirty = false;
        return builder.build();
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * The header holds no nested nodes, so there is nothing to bring into its message.
     */
    public void sync() {
    }

    public void clearContent() {
        edit().clear();
    }

    /**
     * Unset fields are left out of JSON, so no bitmask is kept.
     */
    public void syncFieldBitmask() {
    }

    public void desyncFieldBitmask() {
    }

    public void setAsReadOnly() {
        readOnly = true;
    }

    private ServiceMessages.MessageHeader.Builder edit() {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        dirty = true;
        return builder;
    }

    @JsonProperty("errorType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getErrorType() {
        return builder.hasErrorType() ? builder.getErrorType() : null;
    }

    @JsonProperty("errorType")
    public void setErrorType(String val) {
        if (val == null) {
            edit().clearErrorType();
        } else {
            edit().setErrorType(val);
        }
    }

    @JsonProperty("errorCode")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getErrorCode() {
        return builder.hasErrorCode() ? builder.getErrorCode() : null;
    }

    @JsonProperty("errorCode")
    public void setErrorCode(String val) {
        if (val == null) {
            edit().clearErrorCode();
        } else {
            edit().setErrorCode(val);
        }
    }

    @JsonProperty("errorText")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getErrorText() {
        return builder.hasErrorText() ? builder.getErrorText() : null;
    }

    @JsonProperty("errorText")
    public void setErrorText(String val) {
        if (val == null) {
            edit().clearErrorText();
        } else {
            edit().setErrorText(val);
        }
    }

    @Override
    public Object clone() {
        return new MessageHeader(builder.build());
    }

    @Override
    public String toString() {
        return "MessageHeader{errorType=" + getErrorType() + ", errorCode=" + getErrorCode() + ", errorText=" + getErrorText() + "}";
    }
}
