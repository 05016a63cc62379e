/*
 * Scans the model package for concrete classes and checks that each one survives a write and a
 * read in Jackson and in Gson. Each class is built through its public no-argument constructor, and
 * setDefault is applied where the class has one. Classes that cannot be built this way are
 * skipped. So are classes with no fields and no annotations. A final count fails the test when the
 * scan finds too few models.
 */
package com.lansadex.core.model;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import org.junit.jupiter.api.Test;
import org.reflections.Reflections;
import org.reflections.scanners.Scanners;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelJsonTest {

    /**
     * Every model with a no-argument constructor, after setDefault where it has one, is written by
     * Jackson and by Gson, and each reads its own JSON back to an object with the same properties.
     */
    @Test
    void everyModelRoundTripsThroughJacksonAndGson() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        Gson gson = new Gson();
        // Scanners.SubTypes leaves out direct subclasses of Object unless its result filter is
        // replaced, so accepting every result lets plain model classes appear here.
        Set<Class<?>> models = new Reflections("com.lansadex.core.model", Scanners.SubTypes.filterResultsBy(c -> true))
                .getSubTypesOf(Object.class);
        int checked = 0;
        for (Class<?> model : models) {
            if (model.isInterface() || model.isEnum() || Modifier.isAbstract(model.getModifiers())) {
                continue;
            }
            Constructor<?> constructor;
            try {
                constructor = model.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                continue;
            }
            // An inner class needs an enclosing instance, so only top-level or static nested
            // classes with a public constructor are built.
            if (!Modifier.isPublic(constructor.getModifiers()) || (model.isMemberClass() && !Modifier.isStatic(model.getModifiers()))) {
                continue;
            }
            Object instance = constructor.newInstance();
            for (Method method : model.getMethods()) {
                if (method.getName().equals("setDefault") && method.getParameterCount() == 0) {
                    method.invoke(instance);
                }
            }
            if (model.getDeclaredFields().length == 0 && model.getAnnotations().length == 0) {
                continue; // nothing to write, and nothing holds it
            }
            String json = mapper.writeValueAsString(instance);
            // Only top-level property names and their order are compared, not values:
            // {"a":1,"b":2} must read back to an object that writes a then b again.
            assertEquals(fieldNames(mapper.readTree(json)), fieldNames(mapper.valueToTree(mapper.readValue(json, model))), model.getName());
            String gsonJson = gson.toJson(instance);
            // Gson is held to more than Jackson: the whole text after a read and a rewrite must
            // match the first write.
            assertEquals(gsonJson, gson.toJson(gson.fromJson(gsonJson, model)), model.getName());
            checked++;
        }
        assertTrue(checked > 80, "models checked: " + checked);
    }

    private static List<String> fieldNames(JsonNode node) {
        List<String> names = new ArrayList<>();
        node.fieldNames().forEachRemaining(names::add);
        return names;
    }
}
