// Stand-in for Rollout (io.rollout.properties.CustomPropertyGenerator): computes a custom property's value.
package io.rollout.properties;

public interface CustomPropertyGenerator<T> {
    T generateProperty();
}
