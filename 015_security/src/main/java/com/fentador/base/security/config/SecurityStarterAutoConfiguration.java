/*
 * Wires bearer-token protection into a servlet application as an auto-configuration that runs
 * before Spring Boot's own security and resource-server auto-configuration. A JWT decoder built
 * from a JWK set URI and a Redis-backed authorization store are combined into one authentication
 * provider, which the filter chain uses for bearer tokens. The chain is stateless, leaves the API
 * docs and internal anonymous paths open, and requires authentication elsewhere. It sends
 * authentication and authorization failures to the two JSON handlers declared here.
 */
package com.fentador.base.security.config;

import com.fentador.base.security.handler.AccessExceptionDeniedHandler;
import com.fentador.base.security.handler.AuthExceptionEntryPoint;
import com.fentador.base.security.provider.JwtRedisAuthenticationProvider;
import com.fentador.base.security.service.RedisOAuth2AuthorizationService;
import com.fentador.common.core.util.RedisUtils;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.security.oauth2.resource.servlet.OAuth2ResourceServerAutoConfiguration;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.security.oauth2.jwt.NimbusJwtDecoder;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.util.matcher.RegexRequestMatcher;

@AutoConfiguration(before = {SecurityAutoConfiguration.class, OAuth2ResourceServerAutoConfiguration.class})
@RequiredArgsConstructor
public class SecurityStarterAutoConfiguration {

    // The property has no default, so startup fails if it is unset; the decoder fetches its
    // verification keys from this URI.
    @Value("${spring.security.oauth2.resource-server.jwt.jwk-set-uri}")
    private String jwkSetUri;
    // Being final, only this field is filled by the generated constructor; the property above is
    // injected separately.
    private final RedisUtils<String, OAuth2Authorization> redisUtils;

    @Bean
    public RedisOAuth2AuthorizationService redisOAuth2AuthorizationService() {
        return new RedisOAuth2AuthorizationService(redisUtils);
    }

    @Bean
    JwtRedisAuthenticationProvider jwtRedisAuthenticationProvider() {
        // Token checks go through this provider, which receives both the signature decoder and the
        // Redis store of issued authorizations.
        return new JwtRedisAuthenticationProvider(jwtDecoder(), redisOAuth2AuthorizationService());
    }

    @Bean
    public JwtDecoder jwtDecoder() {
        return NimbusJwtDecoder.withJwkSetUri(jwkSetUri).build();
    }

    @Bean
    AccessExceptionDeniedHandler accessExceptionDeniedHandler() {
        return new AccessExceptionDeniedHandler();
    }

    @Bean
    AuthExceptionEntryPoint authExceptionEntryPoint() {
        return new AuthExceptionEntryPoint();
    }

    /**
     * 资源服务：除接口文档与 anon-internal 内部调用外，请求须携带有效的 Bearer token
     */
    @Bean
    SecurityFilterChain resourceServerSecurityFilterChain(HttpSecurity http) throws Exception {
        http.csrf(AbstractHttpConfigurer::disable)
                .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
                .authorizeHttpRequests(authorize -> authorize
                        .requestMatchers("/v3/api-docs/**").permitAll()
                        .requestMatchers(RegexRequestMatcher.regexMatcher("[^?]*/anon-internal/.*")).permitAll()
                        .anyRequest().authenticated())
                .oauth2ResourceServer(resourceServer -> resourceServer
                        .jwt(jwt -> jwt.authenticationManager(new ProviderManager(jwtRedisAuthenticationProvider())))
                        .authenticationEntryPoint(authExceptionEntryPoint())
                        .accessDeniedHandler(accessExceptionDeniedHandler()))
                .exceptionHandling(exceptions -> exceptions
                        .authenticationEntryPoint(authExceptionEntryPoint())
                        .accessDeniedHandler(accessExceptionDeniedHandler()));
        return http.build();
    }
}
