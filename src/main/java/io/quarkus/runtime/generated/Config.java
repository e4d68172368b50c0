package io.quarkus.runtime.generated;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;

import java.util.List;

/**
 * The config roots that the startup tasks read, filled once from the run-time configuration when
 * this class is initialized.
 */
public class Config {

    // OidcConfig names its default tenant "<<parent>>": users write quarkus.oidc.public-key, not
    // quarkus.oidc.default-tenant.public-key.
    private static final String DEFAULT_TENANT = "quarkus.oidc.default-tenant.";

    public static ThreadPoolConfig ThreadPoolConfig = new ThreadPoolConfig();
    public static VertxConfiguration VertxConfiguration = new VertxConfiguration();
    public static HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
    public static HttpConfiguration HttpConfiguration_2 = new HttpConfiguration();
    public static LiveReloadConfig LiveReloadConfig_2 = new LiveReloadConfig();
    public static ShutdownConfig ShutdownConfig = new ShutdownConfig();
    public static OidcConfig OidcConfig = new OidcConfig();
    public static TlsConfig TlsConfig = new TlsConfig();
    public static LogConfig LogConfig = new LogConfig();
    public static LogBuildTimeConfig LogBuildTimeConfig = new LogBuildTimeConfig();
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig = new ConsoleRuntimeConfig();

    static {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withInterceptors(new RelocateConfigSourceInterceptor(name -> name.startsWith(DEFAULT_TENANT)
                        ? "quarkus.oidc." + name.substring(DEFAULT_TENANT.length())
                        : name))
                .build();
        QuarkusConfigFactory.setConfig(config);
        for (Object root : List.of(ThreadPoolConfig, VertxConfiguration, HttpBuildTimeConfig, HttpConfiguration_2,
                LiveReloadConfig_2, ShutdownConfig, OidcConfig, TlsConfig, LogConfig, LogBuildTimeConfig,
                ConsoleRuntimeConfig)) {
            ConfigInstantiator.handleObject(root);
        }
    }
}
