/*
 * Mutable holder describing one input field through four strings and a flag, all given to the
 * single constructor and each replaceable through its setter, plus an untyped payload that starts
 * null and is set only through setObject.
 */
package com.lansadex.core.model.framework.common;

public class InputField {
    private String name;
    private String actualName;
    private String group;
    private String type;
    /**
     * Accessors are named isConditional and setConditional, so bean-style tools see this as a
     * property called conditional.
     */
    private boolean isConditional;
    /**
     * Holds a value of any type with no type check; callers must cast it themselves.
     */
    private Object object;

    public InputField(String name, String actualName, String group, String type, boolean isConditional) {
        this.name = name;
        this.actualName = actualName;
        this.group = group;
        this.type = type;
        this.isConditional = isConditional;
    }

    public boolean isConditional() {
        return isConditional;
    }

    public void setConditional(boolean conditional) {
        isConditional = conditional;
    }

    public String getName() {
        return name;
    }

    public String getActualName() {
        return actualName;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
