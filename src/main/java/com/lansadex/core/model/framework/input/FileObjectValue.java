/*
 * Bean holding one file's id, name and path as strings, all null until set; it is the element type
 * of FileInput's list and keeps no link back to that input.
 */
package com.lansadex.core.model.framework.input;

/**
 * One file listed in value.json for a file input.
 */
public class FileObjectValue {
    private String fileId;
    private String fileName;
    private String filePath;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
