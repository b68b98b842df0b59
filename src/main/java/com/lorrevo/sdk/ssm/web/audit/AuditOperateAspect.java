/*
 * Writes one audit row for each state-changing controller call that completes normally. The
 * pointcut picks methods under com.lorrevo.sdk that carry a request-mapping annotation; the advice
 * skips GET requests and calls without a bound request, then puts the user id, the current time
 * and a method-URI-signature text into one SAuditOperVO and inserts it, only logging a failed
 * insert.
 */
package com.lorrevo.sdk.ssm.web.audit;

import com.lorrevo.sdk.admin.service.facade.SAuditOperService;
import com.lorrevo.sdk.admin.service.vo.SAuditOperVO;
import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 操作审计切面（@EnableAuditOperate 启用）：本程序（com.lorrevo.sdk 下）控制器的请求方法以 GET 以外的 HTTP 方法调用并正常返回后，经
 * SAuditOperService 写一行操作审计（s_audit_oper）：操作用户为会话中的登录用户，操作时间为当前时间，操作内容为
 * "HTTP方法 请求路径 控制器.方法(..)"。写入失败只记日志，不影响请求。
 */
@Aspect
public class AuditOperateAspect {

    private static final Logger logger = LoggerFactory.getLogger(AuditOperateAspect.class);

    @Autowired
    private SAuditOperService sAuditOperService;

    /**
     * Runs only after a normal return, so calls that throw are not audited; GetMapping and
     * PatchMapping are not matched, and RequestMapping methods are filtered by HTTP method at run
     * time.
     */
    @AfterReturning("within(com.lorrevo.sdk..*) && (@annotation(org.springframework.web.bind.annotation.RequestMapping)"
            + " || @annotation(org.springframework.web.bind.annotation.PostMapping)"
            + " || @annotation(org.springframework.web.bind.annotation.PutMapping)"
            + " || @annotation(org.springframework.web.bind.annotation.DeleteMapping))")
    public void auditOperate(JoinPoint joinPoint) {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Null attributes mean no request is bound to this thread, so there is nothing to record.
        if (attributes == null || "GET".equals(attributes.getRequest().getMethod())) {
            return;
        }
        HttpServletRequest request = attributes.getRequest();
        // Passing false keeps auditing from creating a session; without a session or a logged-in
        // user, operUser stays null.
        HttpSession session = request.getSession(false);
        UserInfo userInfo = session == null ? null : (UserInfo) session.getAttribute(AbstractController.USER_INFO_SESSION_KEY);
        SAuditOperVO auditOper = new SAuditOperVO();
        auditOper.setOperUser(userInfo == null ? null : userInfo.getUserId());
        auditOper.setOperTime(CurrentDateUtil.getTodayDateEx2());
        // For example "POST /app/user/save UserController.save(..)"; the URI includes the context
        // path and excludes the query string.
        auditOper.setOperContent(request.getMethod() + " " + request.getRequestURI() + " " + joinPoint.getSignature().toShortString());
        try {
            sAuditOperService.insert(auditOper);
        } catch (RuntimeException e) {
            logger.error("操作审计写入失败：" + auditOper.getOperContent(), e);
        }
    }
}
