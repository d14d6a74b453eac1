/*
 * Serves a request body from bytes already held in memory, so a request wrapper can give
 * downstream code a readable body.
 */
package com.fentador.base.permission.starter.filter;

import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;

import java.io.ByteArrayInputStream;

/**
 * 以内存中的字节作为请求body的输入流
 *
 */
public class MyServletInputStream extends ServletInputStream {

	private final ByteArrayInputStream bis;

	public MyServletInputStream(ByteArrayInputStream bis) {
		this.bis = bis;
	}

	@Override
	public boolean isFinished() {
		// Reports finished once every buffered byte has been read. An empty buffer counts as
		// finished from the start.
		return bis.available() == 0;
	}

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public void setReadListener(ReadListener readListener) {
		// Only blocking reads are supported; a caller that tries asynchronous reading gets an
		// exception.
		throw new UnsupportedOperationException();
	}

	@Override
	public int read() {
		return bis.read();
	}

	@Override
	public int read(byte[] b, int off, int len) {
		return bis.read(b, off, len);
	}
}
