package net.fabricmc.api;

/** Stand-in for Fabric Loader's DedicatedServerModInitializer: a mod's `server` entrypoint. */
public interface DedicatedServerModInitializer {
    void onInitializeServer();
}
