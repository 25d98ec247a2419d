// Stand-in for Rollout (io.rollout.android.Rox): nothing is fetched, so every flag and setting keeps the default the app declares.
package io.rollout.android;

import android.app.Application;

import io.rollout.android.client.RoxOptions;
import io.rollout.configuration.RoxContainer;
import io.rollout.flags.RoxFlag;
import io.rollout.properties.CustomPropertyGenerator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class Rox {

    private static final List<RoxFlag> flags = new ArrayList<>();

    private Rox() {
    }

    public static void setup(Application application) {
    }

    public static void setup(Application application, RoxOptions options) {
    }

    /**
     * Names each flag the container holds "namespace.field", so getFlags can list it. Kotlin
     * companion properties are static fields of the container class.
     */
    public static synchronized void register(String namespace, RoxContainer container) {
        for (Field field : container.getClass().getDeclaredFields()) {
            if (!RoxFlag.class.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                field.setAccessible(true);
                RoxFlag flag = (RoxFlag) field.get(Modifier.isStatic(field.getModifiers()) ? null : container);
                if (flag != null && !flags.contains(flag)) {
                    flag.setName(namespace + "." + field.getName());
                    flags.add(flag);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static synchronized List<RoxFlag> getFlags() {
        return new ArrayList<>(flags);
    }

    /** Custom properties only steer remote targeting, which does not exist here. */
    public static void setCustomStringProperty(String name, String value) {
    }

    public static void setCustomComputedBooleanProperty(String name, CustomPropertyGenerator<Boolean> generator) {
    }

    public static void setCustomComputedIntegerProperty(String name, CustomPropertyGenerator<Integer> generator) {
    }
}
