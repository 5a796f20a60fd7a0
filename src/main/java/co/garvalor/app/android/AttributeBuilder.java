/*
 * Collects key-value attributes through a fluent Builder that accepts only strings, integers,
 * doubles, floats, booleans and JSON objects. build hands the Builder's own map to the new
 * AttributeBuilder, so later additions to the Builder also appear there.
 */
package co.garvalor.app.android;

import java.util.HashMap;

import org.json.JSONObject;

public final class AttributeBuilder {

    private final HashMap attributes;

    private AttributeBuilder(Builder builder) {
        this.attributes = builder.attributes;
    }

    public HashMap<String,Object> getAttributeMap() {
        return attributes;
    }

    public static final class Builder {
        private HashMap attributes = new HashMap<String,Object>();

        public Builder() {}

        /**
         * Other types, such as Long, are rejected; a null value fails every instanceof check and
         * is rejected too.
         */
        private boolean isAllowedAttributeValue(Object value) {
            if (value instanceof String ||
                value instanceof Integer ||
                value instanceof Double ||
                value instanceof Float ||
                value instanceof Boolean ||
                value instanceof JSONObject)
                return true;
            return false;
        }

        public Builder addAttribute(String key, Object value) {
            // A repeated key replaces the earlier value.
            if (isAllowedAttributeValue(value))
                this.attributes.put(key, value);
            else
                LemLog.error("Given attribute value type is not allowed in AttributeBuilder");
            return this;
        }

        public AttributeBuilder build() {
            return new AttributeBuilder(this);
        }

    }
}
