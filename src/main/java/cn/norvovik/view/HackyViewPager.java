/*
 * ViewPager whose onInterceptTouchEvent catches IllegalArgumentException and
 * ArrayIndexOutOfBoundsException thrown by the superclass. It logs them and returns false, so the
 * event is left to the child instead of propagating the exception.
 */
package cn.norvovik.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

/**
 * @Description: 拦截触摸事件时忽略异常的viewpager
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean flag = false;
        try {
            flag = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
        	Log.e("HackyViewPager", "hacky viewpager error1");
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
        	Log.e("HackyViewPager", "hacky viewpager error2");
            return false;
        }  
        return flag;
    }
}
