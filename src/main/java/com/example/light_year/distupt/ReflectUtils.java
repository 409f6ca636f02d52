/*
 * Finds classes, constructors, methods and fields by name, lifts access checks with setAccessible,
 * and then creates objects, calls methods or reads and writes fields. Lookups use getDeclared*, so
 * only members declared on that exact class are found, not inherited ones. Parameter types come
 * from each argument's runtime class, so a method taking int or a supertype won't match an Integer
 * or subclass argument. Most failures are printed and become null or false, not thrown.
 */
package com.example.light_year.distupt;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

//能访问该类中所有方法并执行
public class ReflectUtils {
         //我们的工具类是不需要创建其对象的，所以私有化构造函数。
        private ReflectUtils() {
            // Throwing here also stops creation through reflection that forces the private
            // constructor open.
            throw new UnsupportedOperationException("cannot be instantiated");
        }

        /**
         * 获得class
         *
         * @param className
         * @return
         */
        public static Class<?> getClazz(String className) {
            Class<?> clazz = null;
            try {
                //ClassNotFoundException类未找到异常
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Null when the class name can't be found.
            return clazz;
        }

        /**
         * 得到类的实例化对象
         *
         * @param clazz           类
         * @param parameterValues 参数列表
         * @return
         */
        public static Object newInstance(Class clazz, Object... parameterValues) {
            if (clazz == null) {
                return null;
            }

            Object obj = null;

            // A null varargs array counts as no arguments, so the no-arg constructor is looked up.
            int ParameterCount = parameterValues == null ? 0 : parameterValues.length;
            //参数值动态的，按参数值的类型查找构造函数
            Class<?>[] conParameterTypes = new Class[ParameterCount];

            if(ParameterCount != 0){
                for (int i = 0; i < ParameterCount; i++) {
                    // A null argument element throws NullPointerException here, outside the try,
                    // so it reaches the caller.
                    conParameterTypes[i] = parameterValues[i].getClass();
                }
            }
            try {
                //根据构造函数获得构造函数对象
                Constructor<?> con = clazz.getDeclaredConstructor(conParameterTypes);
                //如果构造函数不可访问，打破权限限制
                if (!con.isAccessible()) {
                    // Lets private constructors be called.
                    con.setAccessible(true);
                }
                //得到类的实例化对象
                obj = con.newInstance(parameterValues);
            } catch (Exception e) {
                // Any failure, including an exception thrown by the constructor itself, is printed
                // and null is returned.
                e.printStackTrace();
            }
            return obj;
        }


        /**
         * 调用方法（根据类的实例）
         *
         * @param obj           类的实例对象
         * @param methodName   方法名字  login
         * @param parameterValues 参数列表
         * @return 调用方法的返回值
         */
        public static Object invokeMethod(Object obj, String methodName, Object... parameterValues) {
            // A null target gives null before any lookup.
            if (obj == null) {
                return null;
            }


            Object mid = null;
            // 获取对象的类
            Class clazz = obj.getClass();

            try {
                //clazz.getMethod()方法只能访问public权限的方法，反射可以打破权限限制，但需要对齐权限
                Method m = clazz.getDeclaredMethod(methodName, obj2class(parameterValues));
                if (m != null) {
                    if (!m.isAccessible()) {//private
                        m.setAccessible(true); //打破私有方法权限的限制
                    }
                    // Void methods also return null, so null does not tell a failure from a
                    // successful void call.
                    mid = m.invoke(obj, parameterValues);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mid;
        }

        /**
         * 调用成员变量
         *
         * @param obj       类的实例对象
         * @param fieldName 字段名
         * @return 字段值
         */
        public static Object getField(Object obj, String fieldName) {
            if (obj == null) {
                return null;
            }
            Object mid = null;
            // 获取对象的类
            Class clazz = obj.getClass();
            try {
                // A field declared only in a superclass is not found, and the result is null.
                Field f = clazz.getDeclaredField(fieldName);
                if (f != null) {
                    if (!f.isAccessible()) {//private
                        f.setAccessible(true);
                    }
                    // Primitive field values come back boxed, e.g. an int field as Integer.
                    mid = f.get(obj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mid;
        }

         /**
         * 重新赋值类的成员变量
         *
         * @param obj       类的实例对象
         * @param fieldname 字段名
         * @param values    要改成的值
         * @return 是否成功
         */
        public static boolean setField(Object obj, String fieldname, Object values) {
            if (obj == null) {
                return false;
            }
            // 获取对象的类
            Class clazz = obj.getClass();
            try {
                Field f = clazz.getDeclaredField(fieldname);
                if (f != null) {
                    if (!f.isAccessible()) {//private
                        f.setAccessible(true);
                    }
                    // A value of the wrong type throws IllegalArgumentException, and the method
                    // returns false.
                    f.set(obj, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // Reached only when no exception was thrown, so true means the write was made.
            return true;
        }

        /**
         * 调用静态方法 (根据类的class对象)
         *
         * @param clazz           class对象
         * @param methodname      方法名
         * @param parameterValues
         * @return
         */
        public static Object invokeStaticMethod(Class<?> clazz, String methodname, Object... parameterValues) {

            // Null varargs means zero arguments, as in newInstance.
            int ParameterCount = parameterValues == null ? 0 : parameterValues.length;
            //参数值动态的，按参数值的类型查找方法
            Class<?>[] conParameterTypes = new Class[ParameterCount];
            for (int i = 0; i < ParameterCount; i++) {
                // A null element throws outside the try, as in newInstance.
                conParameterTypes[i] = parameterValues[i].getClass();
            }

            Object obj = null;
            try {
                // A null clazz throws inside the try and yields null.
                Method m = clazz.getDeclaredMethod(methodname, conParameterTypes);
                m.setAccessible(true);
                // The null receiver works because the method is static. An instance method fails
                // here and gives null.
                obj = m.invoke(null, parameterValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return obj;
        }

        /**
         * 调用静态变量（class对象）
         *
         * @param clazz 类的字节码对象
         * @return 变量值
         */
        public static Object getStaticField(Class<?> clazz, String FieldName) {
            Object obj = null;
            try {
                // Uses the same declared-only lookup as getField.
                Field f = clazz.getDeclaredField(FieldName);
                f.setAccessible(true);
                // Null is returned both on failure and when the static field holds null.
                obj = f.get(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return obj;
        }

        /**
         * 修改静态变量类型值（根据class对象）
         *
         * @param clazz     类的字节码对象
         * @param fieldName 字段名
         * @param values    要改成的值
         * @return 是否成功
         */
        public static boolean setStaticField(Class<?> clazz, String fieldName, Object values) {
            try {
                Field f = clazz.getDeclaredField(fieldName);
                f.setAccessible(true);
                // Writing a static final field fails here and gives false.
                f.set(null, values);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        // 得到可变参数的类型，因为可变参数存进去实际上用到的是数组，所以返回class类型数组
        public static Class<?>[] obj2class(Object... obj) {

            // A null array or null element throws NullPointerException to the caller.
            Class<?>[] conParameterTypes = new Class[obj.length];
            for (int i = 0; i < obj.length; i++) {
                conParameterTypes[i] = obj[i].getClass();
            }
            return conParameterTypes;
        }

}
