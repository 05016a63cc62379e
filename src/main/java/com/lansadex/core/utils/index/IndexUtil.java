/*
 * Normalises a document's metas against a Dmc's attribute map. It lowercases each meta name and
 * keeps only metas whose name has an attribute, casting their values with AttributeCastingUtil. It
 * then sets the document id, either from the joined primary-key values or from a random UUID. A
 * meta whose cast returns null is still kept, with its original value and type.
 */
package com.lansadex.core.utils.index;

import com.lansadex.core.model.appserver.dataConsole.dmc.Attribute;
import com.lansadex.core.model.appserver.dataConsole.dmc.Dmc;
import com.lansadex.core.model.index.Document;
import com.lansadex.core.model.index.Meta;
import com.lansadex.core.utils.AttributeCastingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class IndexUtil {
    public static void cleanDocument(Dmc dmc, Document document) {
        Attribute attribute = null;
        StringBuilder pkValue = new StringBuilder();
        Object castValue = null ;
        try {
            // If any part of this chain is null, the document is left untouched and gets no id.
            if (document != null && document.getMetaContainer() != null && document.getMetaContainer().getList() != null &&
                    dmc != null && dmc.getAttributeMap() != null) {

                List<Meta> metas = new ArrayList<>();
                for (Meta meta : document.getMetaContainer().getList()) {
                    // The name is changed on the meta itself, so only lowercase keys in the
                    // attribute map can match.
                    meta.setName(meta.getName().toLowerCase());
                    attribute = dmc.getAttributeMap().getOrDefault(meta.getName(), null);
                    if (attribute != null) {
                        castValue = AttributeCastingUtil.castValue(meta.getValue(), attribute.getDataType(), attribute);
                        // A null cast leaves the meta's value, type and attribute unset, and it
                        // adds nothing to the key.
                        if (castValue != null) {
                            meta.setValue(castValue);
                            meta.setType(attribute.getDataType());
                            meta.setAttribute(attribute);
                            if(attribute.isPrimaryKey()) {
                                // Key values are joined in list order with "|" after escaping "\" and
                                // "|" in each, so 12 and 3 give "12|3" and 1 and 23 give "1|23".
                                if(pkValue.length() > 0) pkValue.append('|');
                                pkValue.append(meta.getValue().toString().replace("\\", "\\\\").replace("|", "\\|"));
                            }
                        }
                        // Metas with no matching attribute never reach this list, so they are
                        // dropped from the document.
                        metas.add(meta);
                    }
                }
                document.getMetaContainer().setMetaList(metas);
                // With no key values, a random UUID is used, so reindexing the same data gives a
                // new id each time.
                if(pkValue.length() == 0) {
                    document.setDocId(UUID.randomUUID().toString());
                } else {
                    // Primary-key values 12 and 3 give the id "12|3".
                    document.setDocId(pkValue.toString());
                }
            }
        } catch (Exception e) {
            // Passed on, so the caller does not index a partly updated document.
            throw new IllegalStateException("Document could not be cleaned", e);
        }
    }
}
