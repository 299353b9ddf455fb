/*
 * Pairs an ImageView and a TextView as public fields, both null until assigned.
 */
package cn.norvovik.entity;

import android.widget.ImageView;
import android.widget.TextView;

public class DmImage {
	public ImageView showImage ;
	public TextView tvText ;
}
