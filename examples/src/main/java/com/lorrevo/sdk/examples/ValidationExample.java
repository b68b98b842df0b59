/*
 * Checks one Account in two ways: directly with ValidationHelper, then by calling a proxied
 * AccountService whose open runs MiddleValidateAdvice first. Both paths report failures as an
 * IllegalArgumentException, whose message is printed.
 */
package com.lorrevo.sdk.examples;

import com.lorrevo.sdk.beans.core.annotation.DicType;
import com.lorrevo.sdk.beans.core.validate.MiddleValidateAdvice;
import com.lorrevo.sdk.beans.core.validate.ValidationHelper;

import javax.validation.constraints.NotBlank;

import org.aspectj.lang.JoinPoint;
import org.springframework.aop.aspectj.AspectJExpressionPointcut;
import org.springframework.aop.aspectj.AspectJMethodBeforeAdvice;
import org.springframework.aop.aspectj.SingletonAspectInstanceFactory;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.aop.interceptor.ExposeInvocationInterceptor;

/**
 * Validation helpers: a bean with @NotBlank and @DicType, checked by ValidationHelper and
 * by MiddleValidateAdvice as the before-advice of a service. Args: name currency-code.
 */
public class ValidationExample {

	public enum Currency {
		CNY("156"), USD("840");

		private final String code;

		Currency(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	public static class Account {
		@NotBlank(message = "户名不能为空")
		private String name;

		@DicType(dicType = Currency.class, method = "getCode", message = "币种不是字典值")
		private String currency;

		Account(String name, String currency) {
			this.name = name;
			this.currency = currency;
		}
	}

	public interface AccountService {
		String open(Account account);
	}

	public static void main(String[] args) throws Exception {
		Account account = new Account(args[0], args[1]);
		try {
			ValidationHelper.valid(account);
			System.out.println("ValidationHelper: valid");
		} catch (IllegalArgumentException e) {
			System.out.println("ValidationHelper: " + e.getMessage());
		}

		// MiddleValidateAdvice as the before-advice of every open(..) of the service
		AspectJExpressionPointcut pointcut = new AspectJExpressionPointcut();
		pointcut.setExpression("execution(* open(..))");
		// The lambda's only interface, AccountService, becomes the proxy's interface; the target
		// just returns a fixed message.
		ProxyFactory factory = new ProxyFactory((AccountService) a -> "account opened");
		// Added first so that the current invocation is exposed; AspectJ advice needs it to build
		// its JoinPoint and fails without it.
		factory.addAdvisor(ExposeInvocationInterceptor.ADVISOR);
		// The advice runs before each method the pointcut matches, here open, and uses the single
		// MiddleValidateAdvice instance.
		factory.addAdvice(new AspectJMethodBeforeAdvice(
				MiddleValidateAdvice.class.getMethod("validateMiddleMethod", JoinPoint.class), pointcut,
				new SingletonAspectInstanceFactory(new MiddleValidateAdvice())));
		AccountService service = (AccountService) factory.getProxy();
		try {
			// If the advice throws, open's target never runs and the catch prints the message.
			System.out.println("service: " + service.open(account));
		} catch (IllegalArgumentException e) {
			System.out.println("service: " + e.getMessage());
		}
	}
}
