/*
 * Builds the token-issuing side of the security setup. It defines one in-memory OAuth2 client, an
 * RSA signing key loaded from the classpath, a token generator that tries JWT first, a user lookup
 * through the remote user service, and a highest-priority filter chain. That chain serves both the
 * authorization server endpoints and the form login. Login requests pass through a
 * UsernamePasswordAuthenticationFilter backed only by the project's provider, and the project's
 * handlers write the success and failure responses. The auto-configuration ordering puts these
 * definitions in place before Spring Boot's own security and authorization server
 * auto-configurations are evaluated.
 */
package com.fentador.base.security.config;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.security.controller.ApiController;
import com.fentador.base.security.feign.MdmFeignClient;
import com.fentador.base.security.handler.AuthExceptionEntryPoint;
import com.fentador.base.security.handler.AuthenticationSuccessHandler;
import com.fentador.base.security.provider.UsernamePasswordAuthenticationProvider;
import com.fentador.base.security.service.RedisOAuth2AuthorizationService;
import com.fentador.base.security.util.SecurityRASUtil;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.jwk.source.ImmutableJWKSet;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.proc.SecurityContext;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.security.oauth2.server.servlet.OAuth2AuthorizationServerAutoConfiguration;
import org.springframework.boot.autoconfigure.security.oauth2.server.servlet.OAuth2AuthorizationServerJwtAutoConfiguration;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.boot.autoconfigure.security.servlet.UserDetailsServiceAutoConfiguration;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpMethod;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.ClientAuthenticationMethod;
import org.springframework.security.oauth2.jwt.NimbusJwtEncoder;
import org.springframework.security.oauth2.server.authorization.client.InMemoryRegisteredClientRepository;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.security.oauth2.server.authorization.config.annotation.web.configurers.OAuth2AuthorizationServerConfigurer;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;
import org.springframework.security.oauth2.server.authorization.settings.TokenSettings;
import org.springframework.security.oauth2.server.authorization.token.DelegatingOAuth2TokenGenerator;
import org.springframework.security.oauth2.server.authorization.token.JwtGenerator;
import org.springframework.security.oauth2.server.authorization.token.OAuth2AccessTokenGenerator;
import org.springframework.security.oauth2.server.authorization.token.OAuth2TokenGenerator;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.AuthenticationEntryPointFailureHandler;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.security.web.servlet.util.matcher.PathPatternRequestMatcher;
import org.springframework.security.web.util.matcher.OrRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;

/**
 * 认证服务：登录地址 POST /login（表单参数 username、password）签发 token，/oauth2/jwks 公开签名公钥
 */
@AutoConfiguration(after = SecurityStarterAutoConfiguration.class, before = {SecurityAutoConfiguration.class,
        UserDetailsServiceAutoConfiguration.class, OAuth2AuthorizationServerAutoConfiguration.class,
        OAuth2AuthorizationServerJwtAutoConfiguration.class})
@EnableFeignClients(clients = MdmFeignClient.class)
@Import(ApiController.class)
public class AuthorizationServerConfiguration {

    // Used below as the login filter's matcher, as the CSRF exemption and as the permitAll rule,
    // so all three stay on the same path.
    public static final String LOGIN_URL = "/login";

    // Access token lifetime in seconds, converted with Duration.ofSeconds, so 7200 gives a
    // two-hour token. Startup fails if the property is missing.
    @Value("${incloud.security.token.expires}")
    private Long expires;

    @Value("${incloud.security.client.id}")
    private String clientId;

    // Plain-text secret from configuration. It is hashed with BCrypt when the client is built, so
    // the registered client holds only the hash.
    @Value("${incloud.security.client.secret}")
    private String clientSecret;

    /**
     * 唯一的客户端：登录时以它的客户端模式签发 token，服务在请求之外的调用（如定时任务）也以它取得 token
     */
    @Bean
    public RegisteredClient registeredClient() {
        // The internal id 'incloud' is fixed, while the client id that callers present comes from
        // configuration. Only client_secret_basic authentication and the client-credentials grant
        // are allowed, so a token request must send the id and secret in an HTTP Basic header.
        // BCrypt salts randomly, so the stored hash differs on every startup but still matches the
        // same secret.
        return RegisteredClient.withId("incloud")
                .clientId(clientId)
                .clientSecret(new BCryptPasswordEncoder().encode(clientSecret))
                .clientAuthenticationMethod(ClientAuthenticationMethod.CLIENT_SECRET_BASIC)
                .authorizationGrantType(AuthorizationGrantType.CLIENT_CREDENTIALS)
                .tokenSettings(TokenSettings.builder().accessTokenTimeToLive(Duration.ofSeconds(expires)).build())
                .build();
    }

    @Bean
    public RegisteredClientRepository registeredClientRepository(RegisteredClient registeredClient) {
        // The repository and the login provider receive the same RegisteredClient instance.
        return new InMemoryRegisteredClientRepository(registeredClient);
    }

    /**
     * 签名密钥取自 classpath 下的 incloud.jks，公钥取自其证书 incloud.cer
     */
    @Bean
    public JWKSource<SecurityContext> jwkSource() throws IOException {
        // Both resources must be on the classpath, or startup fails with an IOException. The
        // streams are closed once the key is built; the key itself stays in memory.
        try (InputStream keyStore = new ClassPathResource("incloud.jks").getInputStream();
             InputStream certificate = new ClassPathResource("incloud.cer").getInputStream()) {
            // The public half comes from the certificate and the private half from the keystore.
            // If they are not a matching pair, tokens signed here will not verify against the
            // published public key.
            RSAKey rsaKey = new RSAKey.Builder(SecurityRASUtil.getPublicKey(certificate))
                    .privateKey(SecurityRASUtil.getPrivateKey(keyStore))
                    .keyID("incloud")
                    .build();
            return new ImmutableJWKSet<>(new JWKSet(rsaKey));
        }
    }

    @Bean
    public OAuth2TokenGenerator<?> tokenGenerator(JWKSource<SecurityContext> jwkSource) {
        // The JWT generator is tried first. The opaque access token generator is used only when
        // the JWT generator returns null, for example for a client set to the reference token
        // format.
        return new DelegatingOAuth2TokenGenerator(new JwtGenerator(new NimbusJwtEncoder(jwkSource)), new OAuth2AccessTokenGenerator());
    }

    @Bean
    public BCryptPasswordEncoder passwordEncoder() {
        // Declared as BCryptPasswordEncoder, which also satisfies the PasswordEncoder parameter of
        // the provider bean below.
        return new BCryptPasswordEncoder();
    }

    @Bean
    public UserDetailsService userDetailsService(MdmFeignClient mdmFeignClient) {
        // Looks the user up remotely on every authentication. A null answer becomes
        // UsernameNotFoundException, while failures of the remote call propagate as thrown. The
        // returned LoginAppUser serves directly as the UserDetails, so its password must be a
        // BCrypt hash for the encoder to match it.
        return username -> {
            LoginAppUser loginAppUser = mdmFeignClient.findByUsername(username);
            if (loginAppUser == null) {
                throw new UsernameNotFoundException("用户不存在！");
            }
            return loginAppUser;
        };
    }

    @Bean
    public UsernamePasswordAuthenticationProvider usernamePasswordAuthenticationProvider(
            RedisOAuth2AuthorizationService redisOAuth2AuthorizationService, OAuth2TokenGenerator<?> tokenGenerator,
            RegisteredClient registeredClient, UserDetailsService userDetailsService, PasswordEncoder passwordEncoder) {
        // The constructor takes the dependencies used for issuing and storing tokens; the user
        // lookup and the password encoder are supplied afterwards through setters.
        UsernamePasswordAuthenticationProvider provider = new UsernamePasswordAuthenticationProvider(
                redisOAuth2AuthorizationService, tokenGenerator, registeredClient);
        provider.setUserDetailsService(userDetailsService);
        provider.setPasswordEncoder(passwordEncoder);
        return provider;
    }

    @Bean
    public AuthorizationServerSettings authorizationServerSettings() {
        // The defaults keep the framework's standard endpoint paths, such as /oauth2/token and
        // /oauth2/jwks, and fix no issuer.
        return AuthorizationServerSettings.builder().build();
    }

    /**
     * 认证服务的端点与登录地址；登录在认证服务上下文中执行，结果由 AuthenticationSuccessHandler 输出
     */
    @Bean
    @Order(Ordered.HIGHEST_PRECEDENCE)
    public SecurityFilterChain authorizationServerSecurityFilterChain(HttpSecurity http,
            UsernamePasswordAuthenticationProvider usernamePasswordAuthenticationProvider,
            AuthExceptionEntryPoint authExceptionEntryPoint) throws Exception {
        // The configurer is created before the chain is built, so its endpoint matcher can be
        // combined with the login matcher in securityMatcher below.
        OAuth2AuthorizationServerConfigurer authorizationServer = OAuth2AuthorizationServerConfigurer.authorizationServer();
        // Only POST to /login matches; a GET to the same path falls outside this chain.
        RequestMatcher login = PathPatternRequestMatcher.withDefaults().matcher(HttpMethod.POST, LOGIN_URL);
        // Uses a dedicated ProviderManager with this single provider and no parent, so a login
        // cannot fall back to any other authentication manager.
        UsernamePasswordAuthenticationFilter loginFilter = new UsernamePasswordAuthenticationFilter(
                new ProviderManager(usernamePasswordAuthenticationProvider));
        loginFilter.setRequiresAuthenticationRequestMatcher(login);
        loginFilter.setAuthenticationSuccessHandler(new AuthenticationSuccessHandler());
        // Failures reuse the entry point, so a wrong password gets the same response format as an
        // unauthenticated call to the endpoints.
        loginFilter.setAuthenticationFailureHandler(new AuthenticationEntryPointFailureHandler(authExceptionEntryPoint));
        // The chain applies only to the authorization server endpoints and the login path.
        // Requests matching neither fall through to lower-priority chains, which is why this chain
        // takes the highest precedence.
        http.securityMatcher(new OrRequestMatcher(authorizationServer.getEndpointsMatcher(), login))
                .with(authorizationServer, Customizer.withDefaults())
                .csrf(csrf -> csrf.ignoringRequestMatchers(login))
                .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
                .authorizeHttpRequests(authorize -> authorize.requestMatchers(login).permitAll().anyRequest().authenticated())
                .addFilterAt(loginFilter, UsernamePasswordAuthenticationFilter.class)
                .exceptionHandling(exceptions -> exceptions.authenticationEntryPoint(authExceptionEntryPoint));
        return http.build();
    }
}
