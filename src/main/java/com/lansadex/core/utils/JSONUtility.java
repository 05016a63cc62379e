package com.lansadex.core.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.lansadex.core.model.framework.input.CheckboxInput;
import com.lansadex.core.model.framework.input.EmailInput;
import com.lansadex.core.model.framework.input.FileInput;
import com.lansadex.core.model.framework.input.FileObjectValue;
import com.lansadex.core.model.framework.input.NumberInput;
import com.lansadex.core.model.framework.input.PasswordInput;
import com.lansadex.core.model.framework.input.RadioInput;
import com.lansadex.core.model.framework.input.SelectInput;
import com.lansadex.core.model.framework.input.TextAreaInput;
import com.lansadex.core.model.framework.input.TextInput;
import com.lansadex.core.model.framework.input.UrlInput;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the parsed config.json and value.json as public mutable fields. getConfigJSON and
 * getValueJSON must run first, because every lookup reads these fields directly.
 */
public class JSONUtility {
    
    /**
     * Top-level entries of value.json, looked up by name ignoring case. Null until getValueJSON
     * succeeds.
     */
    public Map<String, Object> valueObjectList = null;

    /**
     * Group name mapped to its list of field configs, each carrying "type" and "name". Null until
     * getConfigJSON succeeds.
     */
    public Map<String, List<Map<String, Object>>> configObjectList = null;

    public HashMap<String, Object> prepareSelectObject(String group, String name) {

        // Keys are field names, so a nested field that shares a name with the parent input, or
        // with another field, replaces the earlier entry. A HashMap keeps no field order.
        HashMap<String, Object> selectObjectMap = new HashMap<>(); 

        Object selectConfigObj = null;
        Object selectValueObj = null;
        JSONObject configJSONObj = null;
        JSONObject valueObj = null;
        CheckboxInput checkboxInput = null;
        TextInput textInput = null;
        EmailInput emailInput = null;
        // Number values are read with getLong, so a fractional value is truncated; for example,
        // 3.7 becomes 3. Checkbox values go through getBoolean, which also accepts the strings
        // "true" and "false".
        NumberInput numberInput = null;
        PasswordInput passwordInput = null;
        RadioInput radioInput = null;
        UrlInput urlInput = null;
        TextAreaInput textAreaInput = null;
        SelectInput selectInput = null;
        FileInput fileInput = null;
        JSONArray fileJSONArr = null;
        List<FileObjectValue> fileObjectValues = null;
        // Nested field configs go through Jackson, which by default rejects properties the target
        // input class does not declare. The top-level object is read with Gson, which ignores
        // them. One extra property on a nested field therefore aborts the loop, dropping that
        // field and every field after it.
        ObjectMapper objectMapper =  new ObjectMapper();

        // The config and the value are both converted before anything is added. A missing config
        // entry or value serialises to the JSON text "null", which JSONObject rejects, so either
        // case yields an empty map. "selected" is removed only after it has been read, so a nested
        // field named "selected" finds no value and throws.
        try{
            // get select object based on name
            selectConfigObj = getConfigObject(group, "select", name);

            // cast [selectConfigObj: Object] to [configJSONObj: JSONObject]
            configJSONObj = new JSONObject(new Gson().toJson(selectConfigObj));

            // extract the select object value
            selectValueObj = getValue(name);

            // cast [selectValueObj: Object] to [valueObj :JSONObject]
            valueObj = new JSONObject(new Gson().toJson(selectValueObj));

            // type cast GsonJsonObject [selectConfigObj: selectInput]
            selectInput = new Gson().fromJson(new Gson().toJson(selectConfigObj), SelectInput.class);

            // set select object actual value
            selectInput.setValue(valueObj.getString("selected"));

            // remove selected value from values object
            valueObj.remove("selected");

            // Add key value pair into the object map
            selectObjectMap.put(selectInput.getName(), selectInput);

            // select the conditions of the select object
            JSONObject conditions = configJSONObj.getJSONObject("conditions");
            // The selected value is used as a key into "conditions" exactly as stored, and this
            // lookup is case-sensitive even though config entries are found ignoring case. A
            // selected value with no matching branch throws here, which leaves the map holding
            // only the select input.
            JSONArray selectedCondition = conditions.getJSONArray(selectInput.getValue());

            // loop through the fields of the selected condition
            for (int i = 0; i < selectedCondition.length(); i++) {
                // Each entry of the chosen branch must be an object with a "type". Types outside
                // the branches below are skipped silently. A "list" field is resolved from the
                // same group and from the top level of value.json by its own name, not from this
                // select's value object.
                JSONObject configFieldObj = selectedCondition.getJSONObject(i);
                // Type matching ignores case, but the value reads that follow use JSONObject
                // lookups, which are case-sensitive. Each nested value must therefore be stored
                // under the field's exact name.
                String type = configFieldObj.getString("type");

                // add select inner value
                if (type.equalsIgnoreCase("text")) {

                    // convert [configFieldObj: JSONObject] to [ textInput: TextInput ]
                    textInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<TextInput>() {});

                    // set select inner object actual value
                    textInput.setValue(valueObj.getString(textInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(textInput.getName(), textInput);
                }

                else if (type.equalsIgnoreCase("email")) {

                    // convert [configFieldObj: JSONObject] to [ emailInput: EmailInput ]
                    emailInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<EmailInput>() {});

                    // set select inner object actual value
                    emailInput.setValue(valueObj.getString(emailInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(emailInput.getName(), emailInput);
                }

                else if (type.equalsIgnoreCase("number")) {

                    // convert [configFieldObj: JSONObject] to [ numberInput: NumberInput ]
                    numberInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<NumberInput>() {});

                    // set select inner object actual value
                    numberInput.setValue(valueObj.getLong(numberInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(numberInput.getName(), numberInput);
                }

                else if (type.equalsIgnoreCase("password")) {

                    // convert [configFieldObj: JSONObject] to [ passwordInput: PasswordInput ]
                    passwordInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<PasswordInput>() {});

                    // set select inner object actual value
                    passwordInput.setValue(valueObj.getString(passwordInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(passwordInput.getName(), passwordInput);
                }

                else if (type.equalsIgnoreCase("url")) {

                    // convert [configFieldObj: JSONObject] to [ urlInput: UrlInput ]
                    urlInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<UrlInput>() {});

                    // set select inner object actual value
                    urlInput.setValue(valueObj.getString(urlInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(urlInput.getName(), urlInput);
                }

                else if (type.equalsIgnoreCase("textarea")) {

                    // convert [configFieldObj: JSONObject] to [ textAreaInput: TextAreaInput ]
                    textAreaInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<TextAreaInput>() {});

                    // set select inner object actual value
                    textAreaInput.setValue(valueObj.getString(textAreaInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(textAreaInput.getName(), textAreaInput);
                }

                else if (type.equalsIgnoreCase("radio")) {

                    // convert [configFieldObj: JSONObject] to [ radioInput: RadioInput ]
                    radioInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<RadioInput>() {});

                    // set select inner object actual value
                    radioInput.setSelected(valueObj.getString(radioInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(radioInput.getName(), radioInput);
                }
                

                else if (type.equalsIgnoreCase("checkbox")) {

                    // convert [configFieldObj: JSONObject] to [ checkboxInput: CheckboxInput ]
                    checkboxInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<CheckboxInput>() {});

                    // set select inner object actual value
                    checkboxInput.setValue(valueObj.getBoolean(checkboxInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(checkboxInput.getName(), checkboxInput);
                }

                else if (type.equalsIgnoreCase("select")) {

                    // convert [configFieldObj: JSONObject] to [ selectInput: SelectInput ]
                    selectInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<SelectInput>() {});

                    // set select inner object actual value
                    selectInput.setValue(valueObj.getString(selectInput.getName()));

                    // Add key value pair into the object map
                    selectObjectMap.put(selectInput.getName(), selectInput);
                }

                else if (type.equalsIgnoreCase("file")) {

                    // convert [configFieldObj: JSONObject] to [ fileInput: FileInput ]
                    fileInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<FileInput>() {});

                    // extract file object values
                    fileJSONArr = valueObj.getJSONArray(fileInput.getName());

                    // List of file object values
                    fileObjectValues = new ArrayList<>();

                    // loop through all the file array
                    for (int index = 0; index < fileJSONArr.length(); index++) {
                        // Every element of a file value array must be a JSON object, otherwise the
                        // cast throws and the remaining fields are dropped. Gson maps the
                        // element's properties onto FileObjectValue by name and ignores unknown
                        // ones.
                        FileObjectValue fileObjectValue = new Gson().fromJson(((JSONObject) fileJSONArr.get(index)).toString(), FileObjectValue.class);
                        fileObjectValues.add(fileObjectValue);
                    }

                    // set select inner object actual value
                    fileInput.setFileObjectValues(fileObjectValues);

                    // Add key value pair into the object map
                    selectObjectMap.put(fileInput.getName(), fileInput);
                }

                else if (type.equalsIgnoreCase("list")) {

                    // convert [configFieldObj: JSONObject] to [ listObject: List ]
                    List<Object> listObject = prepareListObject(group, configFieldObj.getString("name"));

                    // Add key value pair into the object map
                    selectObjectMap.put(configFieldObj.getString("name"), listObject);
                }
            }

        } catch(Exception e) {
            // A failure is only printed. The caller receives the fields added before it, with no
            // other signal, so a partial map looks the same as a form with fewer fields.
            e.printStackTrace();
        }

        // Never null; an empty map means the select config or value could not be read.
        return selectObjectMap;
    }

    /**
     * The value object must hold a boolean "selected", and the config must hold a "conditions"
     * object keyed by that boolean as text. The result is the checkbox plus the fields of the
     * chosen branch, keyed by name.
     */
    public HashMap<String, Object> prepareCheckBoxObject(String group, String name) {

        HashMap<String, Object> checkboxObjectMap = new HashMap<>(); 

        // get checkbox object from config
        Object checkboxConfigObj = null;

        // get checkbox object from value 
        Object checkboxValueObj = null;

        // cast config object to json object
        JSONObject configJSONObj = null;

        // cast value object to json object
        JSONObject valueObj = null;

        CheckboxInput checkboxInput = null;
        TextInput textInput = null;
        EmailInput emailInput = null;
        NumberInput numberInput = null;
        PasswordInput passwordInput = null;
        RadioInput radioInput = null;
        UrlInput urlInput = null;
        TextAreaInput textAreaInput = null;
        SelectInput selectInput = null;
        FileInput fileInput = null;
        JSONArray fileJSONArr = null;
        List<FileObjectValue> fileObjectValues = null;


        // Nested fields use Jackson while the checkbox itself uses Gson, so an undeclared property
        // fails only on nested fields.
        ObjectMapper objectMapper =  new ObjectMapper();

        try{
            // get checkbox object based on name
            checkboxConfigObj = getConfigObject(group, "checkbox", name);

            // cast [checkboxConfigObj: Object] to [configJSONObj: JSONObject]
            configJSONObj = new JSONObject(new Gson().toJson(checkboxConfigObj));

            // extract the checkbox object value
            checkboxValueObj = getValue(name);

            // cast [checkboxValueObj: Object] to [valueObj :JSONObject]
            valueObj = new JSONObject(new Gson().toJson(checkboxValueObj));

            // type cast GsonJsonObject [checkboxConfigObj: checkboxInput]
            checkboxInput = new Gson().fromJson(new Gson().toJson(checkboxConfigObj), CheckboxInput.class);

            // set checkbox object actual value
            checkboxInput.setValue(valueObj.getBoolean("selected"));

            // remove selected value from values object
            valueObj.remove("selected");

            // Add key value pair into the object map
            checkboxObjectMap.put(checkboxInput.getName(), checkboxInput);

            // select the conditions of the checkbox object
            JSONObject conditions = configJSONObj.getJSONObject("conditions");
            // The checkbox state becomes the condition key through string concatenation, so the
            // config must hold its branches under the exact lowercase keys "true" and "false". For
            // example, a checked box looks up conditions["true"]. JSONObject key lookup is
            // case-sensitive, so a branch stored as "True" is never found, and the method returns
            // only the checkbox itself.
            JSONArray selectedCondition = conditions.getJSONArray(""+checkboxInput.isValue());

            // loop through the fields of the selected condition
            for (int i = 0; i < selectedCondition.length(); i++) {
                // Each branch entry must be an object with a "type"; unknown types are skipped
                // without an entry.
                JSONObject configFieldObj = selectedCondition.getJSONObject(i);
                // Type matching ignores case, while the nested value lookups below are
                // case-sensitive.
                String type = configFieldObj.getString("type");

                // add checkbox inner value
                if (type.equalsIgnoreCase("text")) {

                    // convert [configFieldObj: JSONObject] to [ textInput: TextInput ]
                    textInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<TextInput>() {});

                    // set checkbox inner object actual value
                    textInput.setValue(valueObj.getString(textInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(textInput.getName(), textInput);
                }

                else if (type.equalsIgnoreCase("email")) {

                    // convert [configFieldObj: JSONObject] to [ emailInput: EmailInput ]
                    emailInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<EmailInput>() {});

                    // set checkbox inner object actual value
                    emailInput.setValue(valueObj.getString(emailInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(emailInput.getName(), emailInput);
                }

                else if (type.equalsIgnoreCase("number")) {

                    // convert [configFieldObj: JSONObject] to [ numberInput: NumberInput ]
                    numberInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<NumberInput>() {});

                    // set checkbox inner object actual value
                    numberInput.setValue(valueObj.getLong(numberInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(numberInput.getName(), numberInput);
                }

                else if (type.equalsIgnoreCase("password")) {

                    // convert [configFieldObj: JSONObject] to [ passwordInput: PasswordInput ]
                    passwordInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<PasswordInput>() {});

                    // set checkbox inner object actual value
                    passwordInput.setValue(valueObj.getString(passwordInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(passwordInput.getName(), passwordInput);
                }

                else if (type.equalsIgnoreCase("url")) {

                    // convert [configFieldObj: JSONObject] to [ urlInput: UrlInput ]
                    urlInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<UrlInput>() {});

                    // set checkbox inner object actual value
                    urlInput.setValue(valueObj.getString(urlInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(urlInput.getName(), urlInput);
                }

                else if (type.equalsIgnoreCase("textarea")) {

                    // convert [configFieldObj: JSONObject] to [ textAreaInput: TextAreaInput ]
                    textAreaInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<TextAreaInput>() {});

                    // set checkbox inner object actual value
                    textAreaInput.setValue(valueObj.getString(textAreaInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(textAreaInput.getName(), textAreaInput);
                }

                else if (type.equalsIgnoreCase("radio")) {

                    // convert [configFieldObj: JSONObject] to [ radioInput: RadioInput ]
                    radioInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<RadioInput>() {});

                    // set checkbox inner object actual value
                    radioInput.setSelected(valueObj.getString(radioInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(radioInput.getName(), radioInput);
                }
                

                else if (type.equalsIgnoreCase("checkbox")) {

                    // convert [configFieldObj: JSONObject] to [ checkboxInput: CheckboxInput ]
                    checkboxInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<CheckboxInput>() {});

                    // set checkbox inner object actual value
                    checkboxInput.setValue(valueObj.getBoolean(checkboxInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(checkboxInput.getName(), checkboxInput);
                }

                else if (type.equalsIgnoreCase("select")) {

                    // convert [configFieldObj: JSONObject] to [ selectInput: SelectInput ]
                    selectInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<SelectInput>() {});

                    // set checkbox inner object actual value
                    selectInput.setValue(valueObj.getString(selectInput.getName()));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(selectInput.getName(), selectInput);
                }

                else if (type.equalsIgnoreCase("file")) {

                    // convert [configFieldObj: JSONObject] to [ fileInput: FileInput ]
                    fileInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<FileInput>() {});

                    // extract file object values
                    fileJSONArr = valueObj.getJSONArray(fileInput.getName());

                    // List of file object values
                    fileObjectValues = new ArrayList<>();

                    // loop through all the file array
                    for (int index = 0; index < fileJSONArr.length(); index++) {
                        // Each file element must be a JSON object, otherwise the cast throws and
                        // the rest of the branch is lost.
                        FileObjectValue fileObjectValue = new Gson().fromJson(((JSONObject) fileJSONArr.get(index)).toString(), FileObjectValue.class);
                        fileObjectValues.add(fileObjectValue);
                    }

                    // set checkbox inner object actual value
                    fileInput.setFileObjectValues(fileObjectValues);

                    // Add key value pair into the object map
                    checkboxObjectMap.put(fileInput.getName(), fileInput);
                }

                else if (type.equalsIgnoreCase("list")) {

                    // convert [configFieldObj: JSONObject] to [ listObject: List ]
                    List<Object> listObject = prepareListObject(group, configFieldObj.getString("name"));

                    // Add key value pair into the object map
                    checkboxObjectMap.put(configFieldObj.getString("name"), listObject);
                }
            }

        } catch(Exception e) {
            // Only printed; the caller gets whatever was added before the failure.
            e.printStackTrace();
        }

        // Never null. An empty map means the checkbox config or value could not be read, or
        // "selected" was not a boolean.
        return checkboxObjectMap;
    }

    /**
     * The value object must hold a string "selected". The config's "conditions" object is keyed by
     * the option names. The result is the radio plus the fields of the chosen branch, keyed by
     * name.
     */
    public HashMap<String, Object> prepareRadioObject(String group, String name) {

        HashMap<String, Object> radioObjectMap = new HashMap<>(); 

        Object radioConfigObj = null;
        Object radioValueObj = null;
        JSONObject configJSONObj = null;
        JSONObject valueObj = null;
        RadioInput radioInput = null;
        TextInput textInput = null;
        EmailInput emailInput = null;
        NumberInput numberInput = null;
        PasswordInput passwordInput = null;
        UrlInput urlInput = null;
        TextAreaInput textAreaInput = null;
        CheckboxInput checkboxInput = null;
        SelectInput selectInput = null;
        FileInput fileInput = null;
        JSONArray fileJSONArr = null;
        List<FileObjectValue> fileObjectValues = null;
        // Nested fields use Jackson, which rejects undeclared properties, while the radio itself
        // uses Gson.
        ObjectMapper objectMapper =  new ObjectMapper();

        try{
            // get radio object based on name
            radioConfigObj = getConfigObject(group, "radio", name);

            // cast [radioConfigObj: Object] to [configJSONObj: JSONObject]
            configJSONObj = new JSONObject(new Gson().toJson(radioConfigObj));

            // extract the radio object value
            radioValueObj = getValue(name);

            // cast [radioValueObj: Object] to [valueObj :JSONObject]
            valueObj = new JSONObject(new Gson().toJson(radioValueObj));

            // type cast GsonJsonObject [radioConfigObj: radioInput]
            radioInput = new Gson().fromJson(new Gson().toJson(radioConfigObj), RadioInput.class);

            // set radio object actual value
            radioInput.setSelected(valueObj.getString("selected"));

            // remove selected value from values object
            valueObj.remove("selected");

            // Add key value pair into the object map
            radioObjectMap.put(radioInput.getName(), radioInput);

            // select the conditions of the radio object
            JSONObject conditions = configJSONObj.getJSONObject("conditions");
            // The selected option is used as a key into "conditions" exactly as stored, and the
            // lookup is case-sensitive. An option with no branch throws here, leaving only the
            // radio input in the map.
            JSONArray radioFields = conditions.getJSONArray(radioInput.getSelected());

            // loop through the fields of the selected condition
            for (int i = 0; i < radioFields.length(); i++) {
                // Each branch entry must be an object with a "type"; unknown types are skipped.
                JSONObject configFieldObj = radioFields.getJSONObject(i);
                String type = configFieldObj.getString("type");

                // add radio inner value
                if (type.equalsIgnoreCase("text")) {

                    // convert [configFieldObj: JSONObject] to [ textInput: TextInput ]
                    textInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<TextInput>() {});

                    // set radio inner object actual value
                    textInput.setValue(valueObj.getString(textInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(textInput.getName(), textInput);
                }

                else if (type.equalsIgnoreCase("email")) {

                    // convert [configFieldObj: JSONObject] to [ emailInput: EmailInput ]
                    emailInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<EmailInput>() {});

                    // set radio inner object actual value
                    emailInput.setValue(valueObj.getString(emailInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(emailInput.getName(), emailInput);
                }

                else if (type.equalsIgnoreCase("number")) {

                    // convert [configFieldObj: JSONObject] to [ numberInput: NumberInput ]
                    numberInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<NumberInput>() {});

                    // set radio inner object actual value
                    numberInput.setValue(valueObj.getLong(numberInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(numberInput.getName(), numberInput);
                }

                else if (type.equalsIgnoreCase("password")) {

                    // convert [configFieldObj: JSONObject] to [ passwordInput: PasswordInput ]
                    passwordInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<PasswordInput>() {});

                    // set radio inner object actual value
                    passwordInput.setValue(valueObj.getString(passwordInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(passwordInput.getName(), passwordInput);
                }

                else if (type.equalsIgnoreCase("url")) {

                    // convert [configFieldObj: JSONObject] to [ urlInput: UrlInput ]
                    urlInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<UrlInput>() {});

                    // set radio inner object actual value
                    urlInput.setValue(valueObj.getString(urlInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(urlInput.getName(), urlInput);
                }

                else if (type.equalsIgnoreCase("textarea")) {

                    // convert [configFieldObj: JSONObject] to [ textAreaInput: TextAreaInput ]
                    textAreaInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<TextAreaInput>() {});

                    // set radio inner object actual value
                    textAreaInput.setValue(valueObj.getString(textAreaInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(textAreaInput.getName(), textAreaInput);
                }

                else if (type.equalsIgnoreCase("radio")) {

                    // convert [configFieldObj: JSONObject] to [ radioInput: RadioInput ]
                    radioInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<RadioInput>() {});

                    // set radio inner object actual value
                    radioInput.setSelected(valueObj.getString(radioInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(radioInput.getName(), radioInput);
                }
                

                else if (type.equalsIgnoreCase("checkbox")) {

                    // convert [configFieldObj: JSONObject] to [ checkboxInput: CheckboxInput ]
                    checkboxInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<CheckboxInput>() {});

                    // set radio inner object actual value
                    checkboxInput.setValue(valueObj.getBoolean(checkboxInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(checkboxInput.getName(), checkboxInput);
                }

                else if (type.equalsIgnoreCase("select")) {

                    // convert [configFieldObj: JSONObject] to [ selectInput: SelectInput ]
                    selectInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<SelectInput>() {});

                    // set radio inner object actual value
                    selectInput.setValue(valueObj.getString(selectInput.getName()));

                    // Add key value pair into the object map
                    radioObjectMap.put(selectInput.getName(), selectInput);
                }

                else if (type.equalsIgnoreCase("file")) {

                    // convert [configFieldObj: JSONObject] to [ fileInput: FileInput ]
                    fileInput = objectMapper.readValue(configFieldObj.toString(), new TypeReference<FileInput>() {});

                    // extract file object values
                    fileJSONArr = valueObj.getJSONArray(fileInput.getName());

                    // List of file object values
                    fileObjectValues = new ArrayList<>();

                    // loop through all the file array
                    for (int index = 0; index < fileJSONArr.length(); index++) {
                        // Each file element must be a JSON object, otherwise the cast throws and
                        // the remaining fields are dropped.
                        FileObjectValue fileObjectValue = new Gson().fromJson(((JSONObject) fileJSONArr.get(index)).toString(), FileObjectValue.class);
                        fileObjectValues.add(fileObjectValue);
                    }

                    // set radio inner object actual value
                    fileInput.setFileObjectValues(fileObjectValues);

                    // Add key value pair into the object map
                    radioObjectMap.put(fileInput.getName(), fileInput);
                }

                else if (type.equalsIgnoreCase("list")) {

                    // convert [configFieldObj: JSONObject] to [ listObject: List ]
                    List<Object> listObject = prepareListObject(group, configFieldObj.getString("name"));

                    // Add key value pair into the object map
                    radioObjectMap.put(configFieldObj.getString("name"), listObject);
                }
            }

        } catch(Exception e) {
            // Only printed; the returned map holds the fields added before the failure.
            e.printStackTrace();
        }

        // Never null; an empty map means the radio config or value could not be read.
        return radioObjectMap;
    }

    /**
     * The config's "options" array describes the columns, and the value is a JSON array of
     * records. Each record becomes one map from option name to a filled input object, in record
     * order.
     */
    public List<Object> prepareListObject (String group, String name) {

        Object listConfigObject = null;
        JSONObject option = null;
        JSONObject listConfigJSONObj = null;
        JSONArray optionsConfigJSONArr = null;
        Object valueJSONObj = null;
        JSONArray valueJSONArr = null;
        // Options are copied once and reused for every record, so every record is read against the
        // same column set.
        ArrayList<JSONObject> inputOptions = new ArrayList<>();
        ObjectMapper objectMapper = new ObjectMapper();

        List<Object> listObjects = new ArrayList<>();
        HashMap<String, Object> listMapObjects = null;

        String type = null;
        JSONObject valueObj = null;

        TextInput textInput = null;
        EmailInput emailInput = null;
        NumberInput numberInput = null;
        PasswordInput passwordInput = null;
        UrlInput urlInput = null;
        TextAreaInput textAreaInput = null;
        RadioInput radioInput = null;
        CheckboxInput checkboxInput = null;
        SelectInput selectInput = null;
        FileInput fileInput = null;
        JSONArray fileJSONArr = null;
        List<FileObjectValue> fileObjectValues = null;

        // A missing list config, a config without "options", or a value that is not a JSON array
        // throws before any record is read, so the result is an empty list.
        try {
            // get the list object config based on list object name
            listConfigObject = getConfigObject(group, "list", name);

            // cast the list object to json object
            listConfigJSONObj = new JSONObject(new Gson().toJson(listConfigObject));

            // get the list object option array from the list object config json object
            optionsConfigJSONArr = listConfigJSONObj.getJSONArray("options");

            // store the list option array object into the separate arraylist
            for (int i = 0; i < optionsConfigJSONArr.length(); i++) {
                option = optionsConfigJSONArr.getJSONObject(i);
                inputOptions.add(option);
            }
            // get the list object record
            valueJSONObj = getValue(name);

            // cast the list object record to json array
            valueJSONArr = new JSONArray(new Gson().toJson(valueJSONObj));

            // record loop
            for (int i = 0; i < valueJSONArr.length(); i++) {

                // A fresh map per record keeps records from sharing entries. A record is appended
                // only after all its options are read, so a failing record is dropped together
                // with every later one, while earlier records stay in the result.
                listMapObjects = new HashMap<>();

                // get the one record json object from the json array
                valueObj = valueJSONArr.getJSONObject(i);

                // loop through the options and get the related record value
                for (JSONObject obj : inputOptions) {
                    // Every option needs a "type". This loop has no "list" branch, so list options
                    // nested inside a list, and any unknown type, are skipped and leave no entry
                    // in the record map.
                    type = obj.get("type").toString();

                    // A record lacking a value for any handled option throws. Record keys are
                    // matched case-sensitively.
                    if (type.equalsIgnoreCase("text")) {

                        // convert [obj: JSONObject] to [ textInput: TextInput ]
                        textInput = objectMapper.readValue(obj.toString(), new TypeReference<TextInput>() {});

                        // set list inner object actual value
                        textInput.setValue(valueObj.getString(textInput.getName()));

                        // Add key value pair into the object map
                        listMapObjects.put(textInput.getName(), textInput);
                    }
    
                    else if (type.equalsIgnoreCase("email")) {
    
                        // convert [obj: JSONObject] to [ emailInput: EmailInput ]
                        emailInput = objectMapper.readValue(obj.toString(), new TypeReference<EmailInput>() {});
    
                        // set list inner object actual value
                        emailInput.setValue(valueObj.getString(emailInput.getName()));
    
                        // Add key value pair into the object map
                        listMapObjects.put(emailInput.getName(), emailInput);
                    }
    
                    else if (type.equalsIgnoreCase("number")) {
    
                        // convert [obj: JSONObject] to [ numberInput: NumberInput ]
                        numberInput = objectMapper.readValue(obj.toString(), new TypeReference<NumberInput>() {});
    
                        // set list inner object actual value
                        numberInput.setValue(valueObj.getLong(numberInput.getName()));
    
                        // Add key value pair into the object map
                        listMapObjects.put(numberInput.getName(), numberInput);
                    }
    
                    else if (type.equalsIgnoreCase("password")) {
    
                        // convert [obj: JSONObject] to [ passwordInput: PasswordInput ]
                        passwordInput = objectMapper.readValue(obj.toString(), new TypeReference<PasswordInput>() {});
    
                        // set list inner object actual value
                        passwordInput.setValue(valueObj.getString(passwordInput.getName()));
    
                        // Add key value pair into the object map
                        listMapObjects.put(passwordInput.getName(), passwordInput);
                    }
    
                    else if (type.equalsIgnoreCase("url")) {
    
                        // convert [obj: JSONObject] to [ urlInput: UrlInput ]
                        urlInput = objectMapper.readValue(obj.toString(), new TypeReference<UrlInput>() {});
    
                        // set list inner object actual value
                        urlInput.setValue(valueObj.getString(urlInput.getName()));
    
                        // Add key value pair into the object map
                        listMapObjects.put(urlInput.getName(), urlInput);
                    }
    
                    else if (type.equalsIgnoreCase("textarea")) {
    
                        // convert [obj: JSONObject] to [ textAreaInput: TextAreaInput ]
                        textAreaInput = objectMapper.readValue(obj.toString(), new TypeReference<TextAreaInput>() {});
    
                        // set list inner object actual value
                        textAreaInput.setValue(valueObj.getString(textAreaInput.getName()));
    
                        // Add key value pair into the object map
                        listMapObjects.put(textAreaInput.getName(), textAreaInput);
                    }
    
                    else if (type.equalsIgnoreCase("radio")) {
    
                        // convert [obj: JSONObject] to [ radioInput: RadioInput ]
                        radioInput = objectMapper.readValue(obj.toString(), new TypeReference<RadioInput>() {});
    
                        // set list inner object actual value
                        radioInput.setSelected(valueObj.getString(radioInput.getName()));
    
                        // Add key value pair into the object map
                        listMapObjects.put(radioInput.getName(), radioInput);
                    }
                    
    
                    else if (type.equalsIgnoreCase("checkbox")) {
    
                        // convert [obj: JSONObject] to [ checkboxInput: CheckboxInput ]
                        checkboxInput = objectMapper.readValue(obj.toString(), new TypeReference<CheckboxInput>() {});
    
                        // set list inner object actual value
                        checkboxInput.setValue(valueObj.getBoolean(checkboxInput.getName()));
    
                        // Add key value pair into the object map
                        listMapObjects.put(checkboxInput.getName(), checkboxInput);
                    }
    
                    else if (type.equalsIgnoreCase("select")) {
    
                        // convert [obj: JSONObject] to [ selectInput: SelectInput ]
                        selectInput = objectMapper.readValue(obj.toString(), new TypeReference<SelectInput>() {});
    
                        // set list inner object actual value
                        selectInput.setValue(valueObj.getString(selectInput.getName()));
    
                        // Add key value pair into the object map
                        listMapObjects.put(selectInput.getName(), selectInput);
                    }
    
                    else if (type.equalsIgnoreCase("file")) {
    
                        // convert [obj: JSONObject] to [ fileInput: FileInput ]
                        fileInput = objectMapper.readValue(obj.toString(), new TypeReference<FileInput>() {});
    
                        // extract file object values
                        fileJSONArr = valueObj.getJSONArray(fileInput.getName());
    
                        // List of file object values
                        fileObjectValues = new ArrayList<>();
    
                        // loop through all the file array
                        for (int index = 0; index < fileJSONArr.length(); index++) {
                            // Each file element must be a JSON object, otherwise the cast throws
                            // and this record and all later ones are lost.
                            FileObjectValue fileObjectValue = new Gson().fromJson(((JSONObject) fileJSONArr.get(index)).toString(), FileObjectValue.class);
                            fileObjectValues.add(fileObjectValue);
                        }
    
                        // set list inner object actual value
                        fileInput.setFileObjectValues(fileObjectValues);
    
                        // Add key value pair into the object map
                        listMapObjects.put(fileInput.getName(), fileInput);
                    }
                }
                // Add the record map into the list
                listObjects.add(listMapObjects);
            }
        } catch (Exception e) {
            // Only printed; records completed before the failure are still returned.
            e.printStackTrace();
        }
        
        // Never null; it is empty when nothing could be read.
        return listObjects;
    }

    // get the value for the specific type using the name
    public Object getValue (String name) {
        // The scan ignores case, which a plain get would not. valueObjectList must already be
        // loaded, otherwise this throws a NullPointerException that reaches the caller. Jackson
        // builds a LinkedHashMap, so when keys differ only in case, the first one in file order
        // wins.
        for (Map.Entry<String, Object> entry : valueObjectList.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        // Null means either no key or a key whose JSON value is null; callers cannot tell these
        // apart.
        return null;
    }

    // get the config object using the [group, type & name]
    public Object getConfigObject(String group, String type, String name) {
        // Group, type and name are all matched ignoring case, and the first matching entry in the
        // group's list is returned.
        try{
            // Before getConfigJSON succeeds, every lookup returns null.
            if (configObjectList != null) {
                for (Map.Entry<String, List<Map<String,Object>>> entry : configObjectList.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(group)) {
                        for(Map<String, Object> innerMap : entry.getValue()) {
                            // An entry with a matching type but no "name" throws here. That ends
                            // the whole search, so a later matching entry is never reached.
                            if(innerMap.containsKey("type") && innerMap.get("type").toString().equalsIgnoreCase(type) && innerMap.get("name").toString().equalsIgnoreCase(name)) {
                                return innerMap;
                            }
                        }
                    }
                }
            }  
        } catch (Exception e) {
            // Only printed; the method then returns null, as for a miss.
            e.printStackTrace();
        }
        return null;
    }

    // get the value of specific type for the specific fields (name & type)
    public Object getObjectBy(String group, String type, String name ) {

        // Unlike the prepare methods, this resolves a single top-level field, and its value comes
        // straight from value.json through getValue.
        ObjectMapper objectMapper = new ObjectMapper();

        Object obj = null;

        try {

            // A missing config makes Jackson read the text "null" and produce null, so the getName
            // call that follows throws and the method returns null.
            obj = getConfigObject(group, type, name);

            if (type.equalsIgnoreCase("text")) {

                // The config map is re-serialised with Gson and read back by Jackson, so an
                // undeclared property in the config makes this return null.
                TextInput textInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<TextInput>() {});

                // config and value mapping data set
                textInput.setValue((String) getValue(textInput.getName()));

                return textInput;
            }

            else if (type.equalsIgnoreCase("email")) {

                EmailInput emailInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<EmailInput>() {});

                // config and value mapping data set
                emailInput.setValue((String) getValue(emailInput.getName()));

                return emailInput;
            }

            else if (type.equalsIgnoreCase("number")) {

                NumberInput numberInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<NumberInput>() {});

                // config and value mapping data set
                numberInput.setValue(objectMapper.convertValue(getValue(numberInput.getName()), Long.class));

                return numberInput;
            }

            else if (type.equalsIgnoreCase("password")) {

                PasswordInput passwordInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<PasswordInput>() {});

                // config and value mapping data set
                passwordInput.setValue((String) getValue(passwordInput.getName()));

                return passwordInput;
            }

            else if (type.equalsIgnoreCase("url")) {

                UrlInput urlInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<UrlInput>() {});

                // config and value mapping data set
                urlInput.setValue((String) getValue(urlInput.getName()));

                return urlInput;
            }

            else if (type.equalsIgnoreCase("textarea")) {

                TextAreaInput textAreaInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<TextAreaInput>() {});

                // config and value mapping data set
                textAreaInput.setValue((String) getValue(textAreaInput.getName()));

                return textAreaInput;
            }

            else if (type.equalsIgnoreCase("radio")) {

                // The radio's stored value must be a JSON string, because it is cast to String.
                RadioInput radioInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<RadioInput>() {});

                // config and value mapping data set
                radioInput.setSelected((String) getValue(radioInput.getName()));

                return radioInput;
            }

            else if (type.equalsIgnoreCase("checkbox")) {

                // The checkbox value must be a JSON boolean, which Jackson reads as Boolean.
                CheckboxInput checkboxInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<CheckboxInput>() {});

                // config and value mapping data set
                checkboxInput.setValue((Boolean) getValue(checkboxInput.getName()));

                return checkboxInput;
            }

            else if (type.equalsIgnoreCase("select")) {

                SelectInput selectInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<SelectInput>() {});

                // config and value mapping data set
                selectInput.setValue((String) getValue(selectInput.getName()));

                return selectInput;
            }

            else if (type.equalsIgnoreCase("file")) {

                // The file value is re-serialised with Gson and read as a list by Jackson. Unknown
                // properties in a file entry fail here, although the Gson path in the prepare
                // methods ignores them.
                FileInput fileInput = objectMapper.readValue(new Gson().toJson(obj), new TypeReference<FileInput>() {});

                // config and value mapping data set
                List<FileObjectValue> fileObjectValues = objectMapper.readValue(new Gson().toJson(getValue(fileInput.getName())), new TypeReference<List<FileObjectValue>>() {});

                // assign the file values into the file object
                fileInput.setFileObjectValues(fileObjectValues);

                // Any type not handled above, including "list", falls through and returns null.
                return fileInput;
            }
            
        } catch (Exception e) {
            // Only printed; the caller sees null.
            e.printStackTrace();
        }

        // Null covers a missing config, an unhandled type and any conversion failure.
        return null;
    }

    // JSON parse logic
    public Map<String, List<Map<String, Object>>> parseJson(String json) {
        // The top level must be an object whose values are arrays of objects, which is the
        // group-to-field-list shape used by getConfigObject.
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // Any other shape, or malformed JSON, makes this method return null.
            Map<String, List<Map<String, Object>>> data = objectMapper.readValue(json, new TypeReference<Map<String, List<Map<String, Object>>>>() {});
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Utility method to read json file
    public void getConfigJSON(String path) {
        // The file is read as path + "/config.json". On success configObjectList is replaced
        // whole.
        StringBuilder content = null;
        InputStream is = null;
        BufferedReader br = null;
        try {
            // If the file cannot be opened, the exception comes before the assignment, so the
            // previous configObjectList stays in place.
            content = new StringBuilder();
            is = new FileInputStream( path + "/config.json");
            if (is == null) {
                throw new FileNotFoundException("File not found in resources folder: testInput.utilities");
            }
            br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));


            String line;
            while((line = br.readLine()) != null) {
                // Lines are joined without separators. JSON strings cannot contain raw line
                // breaks, so only whitespace between tokens is lost.
                content.append(line);
            }

            // Assign the json object to a variable
            configObjectList = parseJson(content.toString());

            // A parse failure still reaches this point, with configObjectList set to null by
            // parseJson.
            br.close();
        } catch (Exception e) {
            // Only printed; callers get no signal that the config was not loaded.
            e.printStackTrace();
        }
    }

    // Utility method to read value file
    public void getValueJSON(String path) {
        // The file is read as path + "/value.json". Its top level must be a JSON object.
        ObjectMapper objectMapper = new ObjectMapper();
        StringBuilder content = new StringBuilder();
        try {
            // If the file cannot be opened, valueObjectList keeps its previous value.
            InputStream is = new FileInputStream( path + "/value.json");
            if (is == null) {
                throw new FileNotFoundException("File not found in resources folder: valueJSON.utilities");
            }
            BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String line;
            while((line = br.readLine())!=null) {
                content.append(line);
            }
            br.close();
            // The assignment is the last step, so any failure leaves the previous valueObjectList
            // untouched.
            valueObjectList = objectMapper.readValue(content.toString(), new TypeReference<Map<String, Object>>() {});
        } catch (Exception e) {
            // Only printed; getValue then keeps using the old map, or throws if none was ever
            // loaded.
            e.printStackTrace();
        }
    }   

    // get the validation type
    public String getType (String type) {
        // Both the short type and the input class's simple name map to the same short type,
        // ignoring case. For example, "TextInput" and "TEXT" both give "text".
        try {
            if (type.equalsIgnoreCase("text") || type.equalsIgnoreCase("TextInput")) {
                return "text";
            } 

            else if (type.equalsIgnoreCase("email") || type.equalsIgnoreCase("EmailInput")) {
                return "email";
            }

            else if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("NumberInput")) {
                return "number";
            }

            else if (type.equalsIgnoreCase("password") || type.equalsIgnoreCase("PasswordInput")) {
                return "password";
            }

            else if (type.equalsIgnoreCase("url") || type.equalsIgnoreCase("UrlInput")) {
                return "url";
            }

            else if (type.equalsIgnoreCase("textarea") || type.equalsIgnoreCase("TextAreaInput")) {
                return "textarea";
            }

            else if (type.equalsIgnoreCase("radio") || type.equalsIgnoreCase("RadioInput")) {
                return "radio";
            }

            else if (type.equalsIgnoreCase("checkbox") || type.equalsIgnoreCase("CheckboxInput")) {
                return "checkbox";
            }

            else if (type.equalsIgnoreCase("select") || type.equalsIgnoreCase("SelectInput")) {
                return "select";
            }

            else if (type.equalsIgnoreCase("file") || type.equalsIgnoreCase("FileInput")) {
                return "file";
            }

            else if (type.equalsIgnoreCase("List")) {
                return "list";
            }

            else {
                // Unrecognised types are returned unchanged rather than rejected.
                return type;
            }
        } catch (Exception e) {
            // A null type throws here, so the method returns null.
            e.printStackTrace();
        }

        return type;
    }
}
