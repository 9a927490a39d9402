/*
 * Keeps a registry of services keyed by class, creating each one by reflection on its first
 * request and returning the same object after that. The method is synchronized, so two threads
 * asking at once cannot create two copies.
 */
package com.valrera.android.xsbusi;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one instance per service class, created on its first request.
 */
public class ServiceManager {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T getService(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            try {
                // Needs a no-argument constructor the caller can reach; without one, the
                // ReflectiveOperationException becomes an IllegalStateException and nothing is
                // stored.
                service = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create service " + cls.getName(), e);
            }
            services.put(cls, service);
        }
        return cls.cast(service);
    }
}
