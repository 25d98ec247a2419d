// Stand-in for Rollout (io.rollout.client.Freeze): when a flag's value may change; values never change here.
package io.rollout.client;

public enum Freeze {
    None,
    UntilLaunch
}
