// Stand-in for Rollout (io.rollout.android.Rox): nothing is fetched; the operator's values come from the setting
// luminary.flags (a system property of "field=value" pairs separated by commas, the field's name in its container;
// a piece without "=" continues the value before it, so "marketing_consent_countries=US,CA" is one value).
// A flag or setting that it does not name keeps the default the app declares.
package io.rollout.android;

import android.app.Application;

import io.rollout.android.client.RoxOptions;
import io.rollout.configuration.RoxContainer;
import io.rollout.flags.RoxFlag;
import io.rollout.flags.RoxSetting;
import io.rollout.properties.CustomPropertyGenerator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Rox {

    private static final List<RoxSetting<?>> settings = new ArrayList<>();

    private Rox() {
    }

    public static void setup(Application application) {
    }

    public static void setup(Application application, RoxOptions options) {
    }

    /**
     * Names each flag and setting the container holds "namespace.field", so getFlags and getSettings can list it
     * and settingFor find its value. Kotlin companion properties are static fields of the container class.
     */
    public static synchronized void register(String namespace, RoxContainer container) {
        for (Field field : container.getClass().getDeclaredFields()) {
            if (!RoxSetting.class.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                field.setAccessible(true);
                RoxSetting<?> setting = (RoxSetting<?>) field.get(Modifier.isStatic(field.getModifiers()) ? null : container);
                if (setting != null && !settings.contains(setting)) {
                    setting.setName(namespace + "." + field.getName());
                    settings.add(setting);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static synchronized List<RoxFlag> getFlags() {
        List<RoxFlag> flags = new ArrayList<>();
        for (RoxSetting<?> setting : settings) {
            if (setting instanceof RoxFlag) {
                flags.add((RoxFlag) setting);
            }
        }
        return flags;
    }

    /** Every registered flag and remote setting. */
    public static synchronized List<RoxSetting<?>> getSettings() {
        return new ArrayList<>(settings);
    }

    /** The value luminary.flags gives the field of [name] ("namespace.field"), or null where it names none. */
    public static String settingFor(String name) {
        String pairs = System.getProperty("luminary.flags", "");
        Map<String, String> values = new HashMap<>();
        String last = null;
        for (String piece : pairs.split(",")) {
            int equals = piece.indexOf('=');
            if (equals > 0) {
                last = piece.substring(0, equals).trim();
                values.put(last, piece.substring(equals + 1).trim());
            } else if (last != null) {
                values.put(last, values.get(last) + "," + piece.trim());
            }
        }
        return values.get(name.substring(name.indexOf('.') + 1));
    }

    /** Custom properties only steer remote targeting, which does not exist here. */
    public static void setCustomStringProperty(String name, String value) {
    }

    public static void setCustomComputedBooleanProperty(String name, CustomPropertyGenerator<Boolean> generator) {
    }

    public static void setCustomComputedIntegerProperty(String name, CustomPropertyGenerator<Integer> generator) {
    }
}
