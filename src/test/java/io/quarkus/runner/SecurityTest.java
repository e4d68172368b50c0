/*
 * Checks over HTTP that bearer tokens are verified and access rules applied per path. It also
 * checks through the bean container that the security check storage holds a deny-all check.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import io.quarkus.arc.Arc;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import io.smallrye.jwt.build.Jwt;

import java.net.http.HttpRequest;
import java.security.KeyPairGenerator;

import javax.interceptor.InvocationContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SecurityTest {

    @BeforeAll
    static void start() throws Exception {
        RunningApplication.start();
    }

    /**
     * A null token sends no Authorization header at all, which is the unauthenticated case.
     */
    static int status(String path, String token) throws Exception {
        HttpRequest.Builder request = RunningApplication.request(path);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return RunningApplication.send(request).statusCode();
    }

    @Test
    void permissionsCheckBearerTokens() throws Exception {
        // Signed with a freshly generated RSA key, so its signature does not match the program's
        // verification key, and the program rejects it the same way as no token.
        String otherKeyToken = Jwt.subject("alice")
                .sign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
        assertEquals(401, status("/q/health/well", null));
        assertEquals(401, status("/q/health/well", otherKeyToken));
        assertEquals(200, status("/q/health/well", RunningApplication.token()));
        // A valid token still gets 403 here: the caller is authenticated, but the path denies
        // access. /q/health/live needs no token at all.
        assertEquals(403, status("/q/closed", RunningApplication.token()));
        assertEquals(200, status("/q/health/live", null));
    }

    @Test
    void storageHoldsTheDenyAllCheck() throws Exception {
        SecurityCheckStorage storage = Arc.container().instance(SecurityCheckStorage.class).get();
        // getMethod throws NoSuchMethodException if intercept(InvocationContext) does not exist,
        // failing the test before the assertion.
        assertInstanceOf(DenyAllCheck.class,
                storage.getSecurityCheck(DenyAllInterceptor.class.getMethod("intercept", InvocationContext.class)));
    }
}
