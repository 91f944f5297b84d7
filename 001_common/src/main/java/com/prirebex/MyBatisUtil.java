package com.prirebex;

import com.alibaba.fastjson.util.TypeUtils;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.prirebex.api.common.SearchFilter;
import com.prirebex.api.common.SearchRule;
import com.prirebex.biz.common.utils.ReflectionUtils;
import com.prirebex.pojo.StringUtil;

import java.beans.PropertyDescriptor;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;

/**
 * @Description: 把查询条件(SearchFilter)设置到 MyBatis Generator 的 Example 上
 */
public class MyBatisUtil {

	/** jqGrid 操作符 → Criteria 方法后缀, 以及 like 值的格式 */
	private static final Map<String, String[]> OPS = Maps.newHashMap();

	static {
		String[][] ops = {{"eq", "EqualTo", null}, {"ne", "NotEqualTo", null}, {"lt", "LessThan", null},
				{"le", "LessThanOrEqualTo", null}, {"gt", "GreaterThan", null}, {"ge", "GreaterThanOrEqualTo", null},
				{"bw", "Like", "%s%%"}, {"bn", "NotLike", "%s%%"}, {"ew", "Like", "%%%s"}, {"en", "NotLike", "%%%s"},
				{"cn", "Like", "%%%s%%"}, {"nc", "NotLike", "%%%s%%"}, {"in", "In", null}, {"ni", "NotIn", null},
				{"nu", "IsNull", null}, {"nn", "IsNotNull", null}};
		for (String[] op : ops) {
			OPS.put(op[0], op);
		}
	}

	/**
	 * A null filter leaves the example as it is. Otherwise the example is cleared, then AND puts
	 * every rule into one criteria and OR each rule into its own. Rules on fields that beanClass
	 * lacks are skipped; the data is converted to the field's type.
	 */
	public static void setAttributes(Object example, SearchFilter filter, Class<?> beanClass) {
		if (filter == null) {
			return;
		}
		ReflectionUtils.invoke(example, "clear");
		boolean or = "OR".equalsIgnoreCase(filter.getGroupOp());
		Object criteria = or ? null : ReflectionUtils.invoke(example, "createCriteria");
		for (SearchRule rule : filter.getRules()) {
			PropertyDescriptor property = BeanUtils.getPropertyDescriptor(beanClass, rule.getField());
			if (property == null) {
				continue;
			}
			String[] op = OPS.get(rule.getOp());
			if (op == null) {
				throw new IllegalArgumentException("unknown op " + rule.getOp());
			}
			Object target = or ? ReflectionUtils.invoke(example, "or") : criteria;
			String methodName = StringUtil.getBeanMethodName("and", rule.getField()) + op[1];
			if (op[1].startsWith("Is")) {
				ReflectionUtils.invoke(target, methodName);
			} else if (op[1].endsWith("In")) {
				List<Object> values = Lists.newArrayList();
				for (String data : rule.getData().split(",")) {
					values.add(TypeUtils.castToJavaBean(data, property.getPropertyType()));
				}
				ReflectionUtils.invoke(target, methodName, values);
			} else {
				Object value = op[2] == null ? rule.getData() : String.format(op[2], rule.getData());
				ReflectionUtils.invoke(target, methodName, TypeUtils.castToJavaBean(value, property.getPropertyType()));
			}
		}
	}
}
