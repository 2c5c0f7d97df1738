package yc.com.rthttplibrary.bean;

/**
 * The server's answer: code 1 for success, the server's message otherwise, and the data.
 */
public class ResultInfo<T> {
    public int code;
    public String message;
    public T data;
}
