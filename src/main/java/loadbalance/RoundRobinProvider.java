/*
 * Registers a gRPC load-balancer provider that answers to the policy name "round_robin" and builds
 * a RoundRobinLoadBalancer around the channel's helper each time one is requested.
 */
package loadbalance;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.NameResolver;

import java.util.Map;

/**
 * A {@link LoadBalancerProvider} for the "round_robin" policy, backed by {@link RoundRobinLoadBalancer}.
 */
public final class RoundRobinProvider extends LoadBalancerProvider {
    public static final int PRIORITY = 0;

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getPriority() {
        // For a given policy name, gRPC's registry picks the available provider with the highest
        // value returned here.
        return 5;
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    @Override
    public NameResolver.ConfigOrError parseLoadBalancingPolicyConfig(Map<String, ?> rawConfig) {
        // rawConfig is never read, so every call yields the same success result.
        return NameResolver.ConfigOrError.fromConfig("no service config");
    }
}
