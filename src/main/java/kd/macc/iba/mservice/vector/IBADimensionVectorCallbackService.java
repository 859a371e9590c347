/*
 * Dimension vectorization callbacks: state messages return nothing, while search messages get
 * their results back as a string.
 */
package kd.macc.iba.mservice.vector;

public interface IBADimensionVectorCallbackService {

    /**
     * 设置维度向量化状态
     *
     * @param message 更改向量化状态请求参数
     */
    void dataState(String message);

    /**
     * 搜索维度向量化数据
     *
     * @param message 请求参数
     * @return 搜索结果
     */
    public String searchCallbackData(String message);


}
