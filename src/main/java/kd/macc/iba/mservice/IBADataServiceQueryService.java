package kd.macc.iba.mservice;

import java.util.Map;

import kd.bos.mservice.result.ServiceResult;

/**
 * 查询报告结果数据
 *
 */
public interface IBADataServiceQueryService {

    /**
     * 查询报告结果数据
     *
     * @param dataServiceId 数据服务号
     * @param params        报告参数
     */
    ServiceResult<String> getDataServiceData(Long dataServiceId, Map<String, Object> params);
}
