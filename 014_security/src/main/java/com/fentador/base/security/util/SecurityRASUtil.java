/*
 * Loads RSA keys: private keys come from a JKS keystore opened with fixed passwords, public keys
 * from an X.509 certificate read as text. The getPrivateKey and getPublicKey wrappers delegate to
 * the getXFromFile methods, which do the parsing, and turn any checked failure into an
 * IncloudException after logging. The path overloads open the file themselves, while the stream
 * overloads take input from any source.
 */
package com.fentador.base.security.util;

import com.fentador.common.core.exception.IncloudException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityRASUtil {
  private static final Logger log = LoggerFactory.getLogger(SecurityRASUtil.class);
  
  /**
   * Unlocks the keystore as a whole in getPrivateKeyFromFile; KEY_PWD separately unlocks the key
   * entry inside it.
   */
  private static final String KEYSTORE_PWD = "<keystore-password>";
  
  private static final String KEY_PWD = "<key-password>";
  
  /**
   * Alias used by the getPrivateKey wrappers; the getPrivateKeyFromFile overloads accept any
   * alias.
   */
  private static final String ALIAS = "incloud";
  
  /**
   * Callers need no throws clause; on failure the stack trace goes to stderr and an
   * IncloudException with a fixed message is thrown.
   */
  public static RSAPrivateKey getPrivateKey(String path) {
    try {
      return getPrivateKeyFromFile(path, ALIAS);
    } catch (Exception e) {
      log.error("获取RSAPrivateKey失败,错误信息为:");
      e.printStackTrace();
      throw new IncloudException("获取RSAPrivateKey失败！");
    } 
  }
  
  public static RSAPrivateKey getPrivateKey(InputStream inputStream) {
    try {
      return getPrivateKeyFromFile(inputStream, ALIAS);
    } catch (Exception e) {
      log.error("获取RSAPrivateKey失败,错误信息为:");
      e.printStackTrace();
      throw new IncloudException("获取RSAPrivateKey失败！");
    } 
  }
  
  public static RSAPublicKey getPublicKey(String path) {
    try {
      return getPublicKeyFromFile(path);
    } catch (Exception e) {
      log.error("获取RSAPublicKey失败,错误信息为:");
      e.printStackTrace();
      throw new IncloudException("获取RSAPublicKey失败！");
    } 
  }
  
  public static RSAPublicKey getPublicKey(InputStream inputStream) {
    try {
      return getPublicKeyFromFile(inputStream);
    } catch (Exception e) {
      log.error("获取RSAPublicKey失败,错误信息为:");
      e.printStackTrace();
      throw new IncloudException("获取RSAPublicKey失败！");
    } 
  }
  
  public static RSAPrivateKey getPrivateKeyFromFile(String keystorePath, String alias) throws Exception {
    // The file stream is closed by try-with-resources even when loading fails, whereas the stream
    // overload leaves closing to its caller.
    try (FileInputStream inputStream = new FileInputStream(keystorePath)) {
      return getPrivateKeyFromFile(inputStream, alias);
    }
  }
  
  public static RSAPrivateKey getPrivateKeyFromFile(InputStream inputStream, String alias) throws Exception {
    KeyStore ks = KeyStore.getInstance("JKS");
    ks.load(inputStream, KEYSTORE_PWD.toCharArray());
    // KeyStore.getKey returns null when the alias is absent, so null can be returned, and a key
    // entry that is not RSA fails the cast with ClassCastException.
    RSAPrivateKey privateKey = (RSAPrivateKey)ks.getKey(alias, KEY_PWD.toCharArray());
    return privateKey;
  }
  
  public static RSAPublicKey getPublicKeyFromFile(String filePath) throws IOException, CertificateException {
    String pemString = FileUtils.readFileToString(new File(filePath));
    CertificateFactory fact = CertificateFactory.getInstance("X.509");
    // The certificate text is turned back into bytes because CertificateFactory parses from a
    // stream, not from a String.
    ByteArrayInputStream is = new ByteArrayInputStream(pemString.getBytes("UTF8"));
    X509Certificate cer = (X509Certificate)fact.generateCertificate(is);
    // The cast holds only for certificates carrying an RSA key.
    return (RSAPublicKey)cer.getPublicKey();
  }
  
  public static RSAPublicKey getPublicKeyFromFile(InputStream inputStream) throws IOException, CertificateException {
    // If reading fails, readStream throws an unchecked exception that carries the original cause.
    String pemString = readStream(inputStream);
    CertificateFactory fact = CertificateFactory.getInstance("X.509");
    ByteArrayInputStream is = new ByteArrayInputStream(pemString.getBytes("UTF8"));
    X509Certificate cer = (X509Certificate)fact.generateCertificate(is);
    return (RSAPublicKey)cer.getPublicKey();
  }
  
  // Reads the whole stream and closes it; on failure an unchecked exception carrying the cause is thrown
  public static String readStream(InputStream in) {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      int len = -1;
      // Bytes are copied in 1024-byte chunks until read returns -1, so an empty stream yields an
      // empty string.
      byte[] buffer = new byte[1024];
      while ((len = in.read(buffer)) != -1)
        baos.write(buffer, 0, len); 
      String content = baos.toString();
      in.close();
      baos.close();
      return content;
    } catch (Exception e) {
      e.printStackTrace();
      throw new IllegalStateException("读取流失败", e);
    } 
  }
}
