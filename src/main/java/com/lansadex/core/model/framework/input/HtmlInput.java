/*
 * Class with no state; toString always returns the text HtmlInput{}.
 */
package com.lansadex.core.model.framework.input;

public class HtmlInput    {



    @Override
    public String toString() {
        return "HtmlInput{" +
                '}';
    }
}
