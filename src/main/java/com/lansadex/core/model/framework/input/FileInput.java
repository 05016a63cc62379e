/*
 * Bean pairing a file field's type and name with its list of FileObjectValue entries; the list
 * stays null until set, so callers may see null as well as an empty list.
 */
package com.lansadex.core.model.framework.input;

import java.util.List;

/**
 * A file entry of config.json with the files listed for it in value.json.
 */
public class FileInput {
    private String type;
    private String name;
    private List<FileObjectValue> fileObjectValues;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FileObjectValue> getFileObjectValues() {
        return fileObjectValues;
    }

    public void setFileObjectValues(List<FileObjectValue> fileObjectValues) {
        this.fileObjectValues = fileObjectValues;
    }
}
