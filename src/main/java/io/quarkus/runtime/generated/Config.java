/*
 * Builds the run-time SmallRyeConfig once, with an interceptor that reads keys of the OIDC default
 * tenant from the plain quarkus.oidc. prefix. It installs that config and fills each root field in
 * place. Static fields are created in source order before the static block runs, so the block
 * finds every object already there. All roots except LocalesBuildTimeConfig go through
 * ConfigInstantiator; that one is filled by hand from two keys.
 */
package io.quarkus.runtime.generated;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.qute.runtime.QuteRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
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

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The config roots that the startup tasks and the beans read, filled once from the run-time configuration when
 * this class is initialized.
 */
public class Config {

    // OidcConfig names its default tenant "<<parent>>": users write quarkus.oidc.public-key, not
    // quarkus.oidc.default-tenant.public-key.
    private static final String DEFAULT_TENANT = "quarkus.oidc.default-tenant.";

    public static ThreadPoolConfig ThreadPoolConfig = new ThreadPoolConfig();
    public static VertxConfiguration VertxConfiguration = new VertxConfiguration();
    public static HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
    public static HttpConfiguration HttpConfiguration = new HttpConfiguration();
    public static LiveReloadConfig LiveReloadConfig = new LiveReloadConfig();
    public static ShutdownConfig ShutdownConfig = new ShutdownConfig();
    public static OidcConfig OidcConfig = new OidcConfig();
    public static TlsConfig TlsConfig = new TlsConfig();
    public static LogConfig LogConfig = new LogConfig();
    public static LogBuildTimeConfig LogBuildTimeConfig = new LogBuildTimeConfig();
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig = new ConsoleRuntimeConfig();
    public static QuteConfig QuteConfig = new QuteConfig();
    public static QuteRuntimeConfig QuteRuntimeConfig = new QuteRuntimeConfig();
    public static LocalesBuildTimeConfig LocalesBuildTimeConfig = new LocalesBuildTimeConfig();

    static {
        // Example: a lookup of quarkus.oidc.default-tenant.public-key drops the 28-character
        // prefix and reads quarkus.oidc.public-key instead. A name without the prefix, such as
        // quarkus.http.port, passes through unchanged.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withInterceptors(new RelocateConfigSourceInterceptor(name -> name.startsWith(DEFAULT_TENANT)
                        ? "quarkus.oidc." + name.substring(DEFAULT_TENANT.length())
                        : name))
                .build();
        // Installed as the Quarkus config before any root below is filled.
        QuarkusConfigFactory.setConfig(config);
        // LocalesBuildTimeConfig is left out of this list and set by hand further down.
        for (Object root : List.of(ThreadPoolConfig, VertxConfiguration, HttpBuildTimeConfig, HttpConfiguration,
                LiveReloadConfig, ShutdownConfig, OidcConfig, TlsConfig, LogConfig, LogBuildTimeConfig,
                ConsoleRuntimeConfig, QuteConfig, QuteRuntimeConfig)) {
            // Fills the existing object rather than replacing it, so each static field keeps the
            // same instance.
            ConfigInstantiator.handleObject(root);
        }
        // LocalesBuildTimeConfig is named "<<parent>>" too: its keys are quarkus.locales and
        // quarkus.default-locale, and both default to the locale of the system.
        LocalesBuildTimeConfig.defaultLocale = config.getOptionalValue("quarkus.default-locale", Locale.class)
                .orElse(Locale.getDefault());
        // A HashSet drops repeated locales, so quarkus.locales=en,en gives a one-element set. With
        // the key absent, the set holds only the system locale.
        LocalesBuildTimeConfig.locales = new HashSet<>(config.getOptionalValues("quarkus.locales", Locale.class)
                .orElse(List.of(Locale.getDefault())));
    }
}
