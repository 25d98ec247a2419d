// Stand-in for Rollout (io.rollout.configuration.RoxContainer): marks a class whose fields are flags and settings.
package io.rollout.configuration;

public interface RoxContainer {
}
