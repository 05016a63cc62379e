package com.lansadex.core.model.appserver.uiBuilder.query.indexQuery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpressionConfig {

   /**
    * Fields are public and can be reassigned after construction; the constructor accepts null for
    * any of them.
    */
   public String field;
   public String expression;
   public FieldType fieldType;

    /**
     * Configure an expression for a field in the index.
     * @param field             field name
     * @param expression        expression definition
     * @param fieldType         type of the field referred by the <code>field</code> name
     */
    public ExpressionConfig(String field, String expression, FieldType fieldType) {

        this.field = field;
        this.expression = expression;
        this.fieldType = fieldType;

    }

}
