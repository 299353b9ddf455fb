/*
 * Runtime-retained field annotation that carries a layout view id. Runtime retention is what lets
 * ContentViewHelper read it through reflection.
 */
package cn.ixronix.library.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控件注入：字段上标注布局中的控件id，由ContentViewHelper在setContentView后赋值
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewId {
	int id();
}
