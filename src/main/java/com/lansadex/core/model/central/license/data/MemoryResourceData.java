/*
 * Resource size pair stored as free text, one for memory and one for cores. setDefault sets both
 * to empty strings; nothing parses or checks the values.
 */
package com.lansadex.core.model.central.license.data;

public class MemoryResourceData {
    private String RAM; // 1GB | 2GB ...
    private String core; // 1 | 2 ...

    public void setDefault(){
        this.RAM = "";
        this.core = "";
    }

    public String getRAM() {
        return RAM;
    }

    public void setRAM(String RAM) {
        this.RAM = RAM;
    }

    public String getCore() {
        return core;
    }

    public void setCore(String core) {
        this.core = core;
    }
}
