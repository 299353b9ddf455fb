package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's message: a title, a description, a thumbnail and a media object.
 */
public class WXMediaMessage {
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public WXMediaMessage() {
	}

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
