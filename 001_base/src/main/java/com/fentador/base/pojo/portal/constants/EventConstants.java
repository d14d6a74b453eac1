/*
 * Holds only String constants, implicitly public static final; each value is its constant's name
 * with a lowercase first letter.
 */
package com.fentador.base.pojo.portal.constants;

public interface EventConstants {
	/**
	 * 公告下载html
	 */
	String NewsToHtmlFileHandle = "newsToHtmlFileHandle";
	/**
	 * banner设置下载html
	 */
	String BannerToHtmlFileHandle = "bannerToHtmlFileHandle";
	/**
	 * 图片新闻下载html
	 */
	String PicnewsToHtmlFileHandle = "picnewsToHtmlFileHandle";
	/**
	 * 企业相册下载html
	 */
	String PicturesToHtmlFileHandle = "picturesToHtmlFileHandle";
}
