/*
 * Turns an annotated interface method into YaRequest objects. The constructor reads the method's
 * annotations once (HTTP verb, relative URL, headers, optional per-method base URL) and checks
 * that the return type is YaCall with one concrete type argument; those results stay in the
 * instance. Each newRequest then reads that call's arguments, rebuilding paramMap and
 * replaceRelativeUrl from scratch, and copies all of it into a fresh YaRequest. Call parameters
 * therefore live in instance fields that each newRequest overwrites.
 */
package com.zh.pocket.base.http.restful;

import androidx.uzlrdl.xc;

import com.zh.pocket.base.http.restful.annotation.BaseUrl;
import com.zh.pocket.base.http.restful.annotation.Body;
import com.zh.pocket.base.http.restful.annotation.Filed;
import com.zh.pocket.base.http.restful.annotation.GET;
import com.zh.pocket.base.http.restful.annotation.Header;
import com.zh.pocket.base.http.restful.annotation.POST;
import com.zh.pocket.base.http.restful.annotation.Path;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;

/**
 * 解析注解方法生成 YaRequest
 */
public class MethodParser {

    public final String baseUrl;


    /**
     * The single type argument of the method's YaCall return type, e.g. List<User> for
     * YaCall<List<User>>.
     */
    public Type returnType;

    public String relativeUrl;
    public String replaceRelativeUrl;
    /**
     * Stays -1 until a GET (0) or POST (1) annotation is seen; the constructor throws if it is
     * still -1.
     */
    public int httpMethod = -1;
    public String domainUrl;
    public boolean formPost;


    public Map<String, String> headerMap = new HashMap<>();
    public Map<String, String> paramMap = new HashMap<>();

    public MethodParser(Method method, String baseUrl) {
        this.baseUrl = baseUrl;
        parseMethodAnnotations(method);
        parseMethodReturnType(method);
    }

    /**
     * 获取对象属性的值
     */
    private String getFieldValueByName(String fieldName, Object fieldObj) {
        try {
            // Builds the getter name by upper-casing the first letter, e.g. field "userName" gives
            // "getUserName"; an empty name makes substring throw, which the catch turns into null.
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            // getMethod finds only public getters; a missing getter or a failing invocation is
            // printed and yields null, as does a getter returning null.
            Method method = fieldObj.getClass().getMethod(getter);
            Object value = method.invoke(fieldObj);
            if (value != null) {
                return value.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 利用反射机制判断一个对象是否为基本类型
     */
    private boolean isPrimitive(Object object) {
        // Null never counts as primitive, so null @Filed/@Path arguments and null body fields are
        // rejected by the callers.
        if (object == null) {
            return false;
        }
        if (object.getClass().equals(String.class)) {
            return true;
        }
        boolean flag = false;
        try {
            // Wrapper classes expose a static TYPE field holding their primitive class, e.g.
            // Integer.TYPE is int.class, so an Integer passes; a class without TYPE throws
            // NoSuchFieldException, which is printed and gives false.
            Field field = object.getClass().getField("TYPE");
            Class<?> clazz = (Class<?>) field.get(null);
            if (clazz != null && clazz.isPrimitive()) {
                flag = true;
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * Always builds a new parser; caching per Method is left to the caller.
     */
    public static MethodParser parse(Method method, String baseUrl) {
        MethodParser methodParser = new MethodParser(method, baseUrl);
        return methodParser;
    }

    /**
     * 解析注解方法 ，获取domainUrl , 请求方式,headers 信息
     */
    private void parseMethodAnnotations(Method method) {
        Annotation[] annotations = method.getAnnotations();
        // A later GET or POST overwrites an earlier one, and any other method annotation,
        // including standard ones kept at runtime, makes construction throw.
        for (Annotation annotation : annotations) {
            if (annotation instanceof GET) {
                String value = ((GET) annotation).value();
                this.relativeUrl = value;
                // 0 = GET
                this.httpMethod = 0;
            } else if (annotation instanceof POST) {
                POST post = (POST) annotation;
                this.relativeUrl = post.value();
                // 1 = POST
                this.httpMethod = 1;
                this.formPost = post.formPost();
            } else if (annotation instanceof Header) {
                String[] headers = ((Header) annotation).value();
                for (String header : headers) {
                    // Splits at the first colon, trimming only the value: "X-A: b:c" gives key
                    // "X-A" and value "b:c"; a leading or missing colon throws.
                    int index = header.indexOf(":");
                    if (index == 0 || index == -1) {
                        throw new IllegalStateException(String.format("@headers value must be in the form [name:value] ,but found [%s]", header));
                    }
                    String key = header.substring(0, index);
                    String value = header.substring(index + 1).trim();
                    headerMap.put(key, value);
                }
            } else if (annotation instanceof BaseUrl) {
                domainUrl = ((BaseUrl) annotation).value();
            } else {
                throw new IllegalStateException(xc.l("cannot handle method annotation:")
                        .append(annotation.getClass().toString()).toString());
            }
        }
        // Exactly one verb is required, since httpMethod keeps its -1 start value when neither GET
        // nor POST is present.
        if (httpMethod != 0 && httpMethod != 1) {
            throw new IllegalStateException(String.format("method %s must has one of GET,POST ", method.getName()));
        }
        // 如果方法中没有配置baseUrl 就用 当前的baseUrl
        if (domainUrl == null) {
            domainUrl = baseUrl;
        }
    }


    /***
     * 解析方法入参 ，获取请求参数
     */
    private void parseMethodParameters(Method method, Object[] args) {
        // Reset before the null-args check so a zero-argument call does not carry parameters or a
        // URL left over from the previous call.
        paramMap.clear();
        this.replaceRelativeUrl = this.relativeUrl;
        Annotation[][] parameterAnnotationsArray = method.getParameterAnnotations();
        // A dynamic proxy passes null args for methods without parameters, so nothing more needs
        // parsing.
        if (args == null) {
            return;
        }
        if (parameterAnnotationsArray.length != args.length) {
            throw new IllegalStateException(String.format("arguments annotations count %s don't match expect count %s", parameterAnnotationsArray.length, args.length));

        }
        for (int i = 0; i < args.length; i++) {
            Annotation[] parameterAnnotations = parameterAnnotationsArray[i];
            // Each parameter needs exactly one annotation: two or more throw here, and with none,
            // reading element 0 of the empty array throws ArrayIndexOutOfBoundsException.
            if (parameterAnnotations.length > 1) {
                // 只能有一个注解
                throw new IllegalStateException(xc.G("filed can only has one annotation :index = ", i));
            }
            Annotation annotation = parameterAnnotations[0];
            Object arg = args[i];
            // The argument's toString is stored under the annotation's name; a repeated name keeps
            // the later value.
            if (annotation instanceof Filed) {
                if (!isPrimitive(arg)) {
                    // 目前只支持 8 个基本 类型
                    throw new IllegalStateException(xc.G("8 basic types are supported for now, index = ", i));
                }
                String fieldName = ((Filed) annotation).value();
                String fieldValue = arg.toString();
                paramMap.put(fieldName, fieldValue);
            } else if (annotation instanceof Path) {
                if (!isPrimitive(arg)) {
                    // 目前只支持 8 个基本 类型
                    throw new IllegalStateException(xc.G("8 basic types are supported for now, index = ", i));
                }
                String placeholder = ((Path) annotation).value();
                String replacement = arg.toString();
                // replaceAll treats placeholder as a regular expression and the argument as a
                // replacement pattern, replacing every match: placeholder "ID" in "/user/ID" with
                // argument 7 gives "/user/7".
                this.replaceRelativeUrl = this.replaceRelativeUrl.replaceAll(placeholder, replacement);
            } else if (annotation instanceof Body) {
                //解析生成动态字段
                paramMap.putAll(parserObjectAttribute(arg));
            } else {
                throw new IllegalStateException(xc.l("cannot handle parameter annotation :")
                        .append(annotation.getClass().toString()).toString());
            }
        }
    }

    /**
     * 解析注解方法返回值 (YaCall<*>)
     */
    private void parseMethodReturnType(Method method) {
        Class<?> returnRawType = method.getReturnType();
        //return type must be YaCall
        if (returnRawType != YaCall.class) {
            throw new IllegalStateException(String.format("method %s must be type of HiCall.class", method.getName()));
        }
        Type genericReturnType = method.getGenericReturnType();
        // A raw YaCall without type arguments is not a ParameterizedType and falls through to the
        // exception below.
        if (genericReturnType instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) genericReturnType).getActualTypeArguments();
            if (types.length != 1) {
                throw new IllegalStateException(String.format("method %s can only has one generic return type", method.getName()));
            }
            Type argument = types[0];
            boolean isGeneric = validateGenericType(argument);
            if (!isGeneric) {
                throw new IllegalStateException(String.format("method %s generic return type must not be an unknown type. ", method.getName()));
            }
            returnType = argument;
        } else {
            throw new IllegalStateException(String.format("method %s must has one gerneric return type", method.getName()));
        }
    }

    /**
     * 解析对象的属性，生成请求参数
     */
    private Map<String, String> parserObjectAttribute(Object object) {
        Map<String, String> valueMap = new HashMap<>();
        Class<?> cls = object.getClass();
        // Only fields declared on the body's own class are read, not inherited ones, and static
        // fields are included.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            Annotation[] fieldAnnotations = field.getAnnotations();
            String fieldName = field.getName();
            Object fieldObj = null;
            try {
                // setAccessible lets private fields be read; if reading still fails, fieldObj
                // stays null and the check below rejects the field.
                field.setAccessible(true);
                fieldObj = field.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // Each field must hold a non-null String or wrapper value, otherwise the whole body is
            // rejected.
            if (!isPrimitive(fieldObj)) {
                // 目前只支持 8 个基本 类型
                throw new IllegalStateException(xc.d("8 basic types are supported for now, fieldName = ", fieldName));
            }

            boolean filed = false;
            // The key comes from the field's @Filed value, or from the field name if it has none.
            // The value is read through the getter, or from the field when the getter yields nothing.
            for (Annotation fieldAnnotation : fieldAnnotations) {
                if (!(fieldAnnotation instanceof Filed)) {
                    continue;
                }
                filed = true;
                String key = ((Filed) fieldAnnotation).value();
                String value = getFieldValueByName(fieldName, object);
                // fieldObj is non-null here because isPrimitive rejected null, so toString cannot
                // fail.
                valueMap.put(key, value != null ? value : fieldObj.toString());
                break;
            }

            if (!filed) {
                String key = fieldName;
                String value = getFieldValueByName(fieldName, object);
                valueMap.put(key, value != null ? value : fieldObj.toString());
            }
        }
        return valueMap;
    }


    /**
     * 是否合法的返回值
     */
    private boolean validateGenericType(Type type) {
        // Arrays are judged by their component type, so String[] passes and T[] fails; type
        // variables and wildcards fail, and anything else, including List<T>, passes since nested
        // arguments are not checked.
        if (type instanceof GenericArrayType) {
            //if (method return type == Object[])
            return validateGenericType(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof TypeVariable) {
            //if (method return type == T)
            return false;
        } else if (type instanceof WildcardType) {
            // no support (method return type == ? or ? extends List)
            return false;
        }
        return true;
    }

    /**
     * 创建请求对象
     */
    public YaRequest newRequest(Method method, Object[] args) {
        // Must run first so that paramMap and replaceRelativeUrl hold this call's values before
        // they are copied.
        parseMethodParameters(method, args);
        YaRequest hiRequest = new YaRequest();
        hiRequest.setDomainUrl(domainUrl);
        hiRequest.setReturnType(returnType);
        hiRequest.setRelativeUrl(replaceRelativeUrl == null ? relativeUrl : replaceRelativeUrl);
        hiRequest.setParameters(paramMap);
        hiRequest.setHeaders(headerMap);
        // Always 0 or 1 here, since the constructor rejects any other value.
        hiRequest.setHttpMethod(httpMethod);
        hiRequest.setFormPost(formPost);
        return hiRequest;
    }
}
