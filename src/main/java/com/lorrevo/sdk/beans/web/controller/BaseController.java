/*
 * Exposes generic create, read, update and delete endpoints whose method names end in "_client",
 * each passing its request body straight to the injected service and returning the service's
 * result unchanged. Every endpoint reaches the service through getService, so a subclass that
 * overrides it changes the target of all of them. The methods carry no mapping annotations of
 * their own; FeignClientAutoRequestMapping routes them as POST /client/{service simple
 * name}/{method name without suffix} for classes that directly extend this one. getDTOClazz reads
 * the DTO type from the concrete subclass's declaration.
 */
package com.lorrevo.sdk.beans.web.controller;

import com.lorrevo.sdk.beans.core.base.BaseService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 开发框架Controller层基础类<br>
 * @param <DTO> 业务逻辑里用来传输的对象Entity <br>
 * @param <Service> 该controller对应的service层实现类 <br>
 */
@RequestMapping("/")
public class BaseController<DTO,Service extends BaseService<DTO>> extends AbstractController {

    /*业务逻辑具体实现类*/
    @Autowired
    private Service service;
    /**
     * 所有controller继承的BaseController依靠注入获取service实现
     * 这里提供get方法获取service 子类可直接使用,方便覆盖service的一些方法.
     * @return
     */
    public Service getService() {
        // Field injection fills this after construction, so calling it from a subclass constructor
        // would return null.
        return service;
    }

    /**
     * 通过反射获取BaseController父类BaseService的泛型实现类BaseController<Entity,Service>
     * 中Service的泛型实现，注意：实现类需要继承BaseService
     * @param index 这个数字代表泛型的第几个位置 例如上方的Service这个泛型就在第二个位置即为BaseController<Entity,Service>，就填1
     * @return
     */
    private Class<?> getGenericType(int index) {
        // Works only when the runtime class directly extends BaseController with concrete type
        // arguments; otherwise the superclass is a plain Class and the ParameterizedType cast
        // throws ClassCastException.
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        // For UserController extends BaseController<UserDTO, UserService>, index 0 gives UserDTO
        // and index 1 gives UserService; a type argument that is itself generic fails this Class
        // cast.
        return (Class<?>) params[index];
    }

    /**
     * 通过反射获取BaseController的第一个泛型属性，即Entity实现类
     * @return
     */
    @SuppressWarnings("unchecked")
    public Class<DTO> getDTOClazz() {
        return (Class<DTO>) getGenericType(0);
    }

    /**
     * 获取service实现类的simpleName
     * @return
     */
    private String getServiceName(){
        // The simple name of the service's runtime class, used only to tag the log lines around
        // each call.
        return getService().getClass().getSimpleName();
    }


    /**
     * 公共新增feignclient方法<br>
     * 提供new<br>
     * @param paramDTO 参数对象
     */
    @ResponseBody
    public Integer insert_client(@RequestBody DTO paramDTO) {
        logger.debug("feign client {} insert 调用", getServiceName());
        // The service's int result, such as an affected-row count, is boxed and returned as is.
        int num = getService().insert(paramDTO);
        logger.debug("feign client {} insert 结束，返回 {}", getServiceName(), num);
        return num;
    }

    /**
     * 公共批量新增feignclient方法，可内部循环调用单个添加<br>
     * dic:{@link #insert_client(DTO) insert}<br>
     * @param paramDOList
     */
    @ResponseBody
    public Integer batchInsert_client(@RequestBody List<DTO> paramDOList) {
        logger.debug("feign client {} batchInsert 调用", getServiceName());
        // The whole list goes to the service in one call; any per-item looping is left to the
        // service.
        int num = getService().batchInsert(paramDOList);
        logger.debug("feign client {} batchInsert结束，返回 {}", getServiceName(), num);
        return num;
    }


    /**
     * 公共更新feignclient方法<br>
     * 更新全部字段信息<br>
     * @param paramDTO inputVO 更新对象
     */
    @ResponseBody
    public Integer updateByPk_client(@RequestBody DTO paramDTO) {
        logger.debug("feign client {} updateByPk 调用", getServiceName());
        int num = getService().updateByPk(paramDTO);
        logger.debug("feign client {} updateByPk 结束，返回 {}", getServiceName(), num);
        return num;
    }

    /**
     * 公共删除feignclient方法<br>
     * 物理删除<br>
     * @param paramDTO inputVO 主键
     */
    @ResponseBody
    public Integer deleteByPk_client(@RequestBody DTO paramDTO) {
        logger.debug("feign client {} deleteByPk 调用", getServiceName());
        int num = getService().deleteByPk(paramDTO);
        logger.debug("feign client {} deleteByPk 结束，返回 {}", getServiceName(), num);
        return num;
    }

    /**
     * 公共根据主键查询单条数据feignclient方法<br>
     * 查询全部字段信息<br>
     * @param paramDTO 主键
     */
    @ResponseBody
    public DTO queryByPk_client(@RequestBody DTO paramDTO) {
        logger.debug("feign client {} queryByP 调用", getServiceName());
        final DTO outputVO = getService().queryByPk(paramDTO);
        logger.debug("feign client {} queryByP 结束，返回 {}", getServiceName(), outputVO);
        return outputVO;
    }

    /**
     * 公共分页查询多条数据feignclient方法<br>
     * 查询全部字段信息<br>
     * @param paramDTO 查询条件
     */
    @SuppressWarnings("unchecked")
    @ResponseBody
    public List<DTO> queryListByPage_client(@RequestBody DTO paramDTO) {
        logger.debug("feign client {} batchInsert调用", getServiceName());
        List<DTO> outputVO = getService().queryListByPage(paramDTO);
        // The service must return a non-null list here, because size() is called for the log line
        // before returning.
        logger.debug("feign client {} batchInsert结束，返回 {}", getServiceName(), outputVO.size());
        return outputVO;
    }

    /**
     * 公共根据条件多条数据feignclient方法<br>
     * 查询全部字段信息<br>
     * @param paramDTO 查询条件
     */
    @SuppressWarnings("unchecked")
    @ResponseBody
    public List<DTO> queryList_client(@RequestBody DTO paramDTO) {
        logger.debug("feign client {} batchInsert调用", getServiceName());
        List<DTO> outputVO = getService().queryList(paramDTO);
        // This logs the list itself rather than its size, so a null result passes through without
        // an exception.
        logger.debug("feign client {} batchInsert结束，返回 {}", getServiceName(), outputVO);
        return outputVO;
    }
}
