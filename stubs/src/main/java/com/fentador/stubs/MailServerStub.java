package com.fentador.stubs;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.boot.autoconfigure.mail.MailProperties;

/**
 * Stand-in for the mail server: a real SMTP server (GreenMail) inside the application's process,
 * started when the settings spring.mail.* are bound, on spring.mail.host and spring.mail.port.
 * With spring.mail.port 0 it takes a free port and sets it in those settings, so the mail sender
 * built from them (016_sms's EmailService) sends to it.
 */
@Slf4j
public class MailServerStub implements BeanPostProcessor, DisposableBean {

    private GreenMail greenMail;

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        if (bean instanceof MailProperties mail && greenMail == null) {
            ServerSetup setup = new ServerSetup(mail.getPort() == null ? 0 : mail.getPort(), mail.getHost(),
                    ServerSetup.PROTOCOL_SMTP);
            greenMail = new GreenMail(setup.getPort() == 0 ? setup.dynamicPort() : setup);
            greenMail.start();
            mail.setPort(greenMail.getSmtp().getPort());
            log.info("SMTP stand-in (GreenMail) listening on {}:{}", mail.getHost(), mail.getPort());
        }
        return bean;
    }

    /**
     * The mails received so far, one per recipient.
     */
    public MimeMessage[] receivedMessages() {
        return greenMail.getReceivedMessages();
    }

    @Override
    public void destroy() {
        if (greenMail != null) {
            greenMail.stop();
        }
    }
}
